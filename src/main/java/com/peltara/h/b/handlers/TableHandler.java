/*
 * Accepts only ArchiveReader assets, then takes the reader's header, its table, and the count of
 * table entries recorded in the header.
 */
package com.peltara.h.b.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.h.b.reader.Header;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

import org.slf4j.LoggerFactory;

public class TableHandler implements Evaluator {
    static {
        LoggerFactory.getLogger(HandlerChain.class);
    }

    @Override
    public void evaluate(Asset asset, Emitter em) throws EvaluationException {
        if (!(asset instanceof ArchiveReader))
            throw new EvaluationException("Not valid for type "+asset.getClass().getName());

        ArchiveReader reader = (ArchiveReader)asset;
        Header header = reader.getHeader();
        // The header and the table come from the same reader, and close sets both to null, so this
        // must run against an open reader.
        reader.getTable();

        header.getTableEntries();
        throw null;
    }

}
