/*
 * Rejects any asset that is not an ArchiveReader, then reads the reader's footer and the footer
 * value recorded in its header.
 */
package com.peltara.h.b.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.h.b.reader.Header;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

public class FooterHandler implements Evaluator {
    @Override
    public void evaluate(Asset asset, Emitter em) throws EvaluationException {
        if (!(asset instanceof ArchiveReader))
            throw new EvaluationException("Not valid for type "+asset.getClass().getName());

        ArchiveReader reader = (ArchiveReader)asset;
        // ArchiveReader.close sets both the footer and the header to null, so this handler has to
        // run while the reader is still open.
        reader.getFooter();
        Header header = reader.getHeader();

        header.getFooterValue();
        throw null;
    }

}
