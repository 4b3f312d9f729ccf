package com.peltara.dex.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

/**
 * The check for abnormal class paths in a dex file. Like the other dex handlers it accepts only
 * dex readers.
 */
public class ClassPathHandler implements Evaluator {

    @Override
    public void evaluate(Asset asset, Emitter emitter) throws EvaluationException {
        if (!(asset instanceof ArchiveReader)) {
            throw new EvaluationException("Not valid for type " + asset.getClass().getName());
        }
    }
}
