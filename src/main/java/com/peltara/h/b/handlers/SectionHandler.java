/*
 * Checks that the asset is an ArchiveReader and asks it to list its sections. ArchiveReader does
 * this through openIterator, which builds a TableIterator from the header's table offset.
 */
package com.peltara.h.b.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

public class SectionHandler implements Evaluator {
    @Override
    public void evaluate(Asset asset, Emitter em) throws EvaluationException {
        if (!(asset instanceof ArchiveReader))
            throw new EvaluationException("Not valid for type "+asset.getClass().getName());

        ArchiveReader reader = (ArchiveReader)asset;
        reader.listSections();
        throw null;
    }

}
