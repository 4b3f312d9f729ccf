/*
 * Accepts only ArchiveReader assets and reads three pieces of reader state: its DEX metadata, its
 * byte buffer and the reset value from its header.
 */
package com.peltara.h.b.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

import org.slf4j.LoggerFactory;

public class ResetHandler implements Evaluator {
    static {
        LoggerFactory.getLogger(HandlerChain.class);
    }

    @Override
    public void evaluate(Asset asset, Emitter em) throws EvaluationException {
        if (!(asset instanceof ArchiveReader))
            throw new EvaluationException("Not valid for type "+asset.getClass().getName());

        ArchiveReader reader = (ArchiveReader) asset;

        // All three are plain getters over fields that ArchiveReader.close sets to null, so this
        // step depends on the reader still being open.
        reader.getDexMetadata();
        reader.getBuffer();
        reader.getHeader().getReset();
        throw null;
    }

}
