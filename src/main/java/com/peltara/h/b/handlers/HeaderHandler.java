/*
 * Confirms the asset is an ArchiveReader, rejecting other types with an EvaluationException that
 * names their class, and reads the version from the reader's header.
 */
package com.peltara.h.b.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.h.b.reader.Header;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

public class HeaderHandler implements Evaluator {
    @Override
    public void evaluate(Asset asset, Emitter em) throws EvaluationException {
        if (!(asset instanceof ArchiveReader))
            throw new EvaluationException("Not valid for type "+asset.getClass().getName());

        ArchiveReader reader = (ArchiveReader)asset;
        // getHeader returns null once the reader has been closed, so this handler must see the
        // reader before close is called.
        Header header = reader.getHeader();

        header.getVersion();
        throw null;
    }

}
