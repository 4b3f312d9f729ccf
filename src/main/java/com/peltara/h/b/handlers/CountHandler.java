/*
 * Checks that the asset being evaluated is an ArchiveReader and reads the entry count from its
 * header. Any other asset type is rejected with an EvaluationException naming its class.
 */
package com.peltara.h.b.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.h.b.reader.Header;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

public class CountHandler implements Evaluator {
    @Override
    public void evaluate(Asset asset, Emitter em) throws EvaluationException {
        // A null asset fails instanceof and then reaches getClass(), so it surfaces as a
        // NullPointerException rather than an EvaluationException.
        if (!(asset instanceof ArchiveReader))
            throw new EvaluationException("Not valid for type "+asset.getClass().getName());

        ArchiveReader reader = (ArchiveReader)asset;
        Header header = reader.getHeader();

        header.getCount();
        throw null;
    }

}
