package com.peltara.h.b.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.h.b.reader.TableEntry;
import com.peltara.h.b.reader.TableIterator;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

/**
 * Checks that every entry of the map list points inside the file.
 */
public class EntryHandler implements Evaluator {
    @Override
    public void evaluate(Asset asset, Emitter em) throws EvaluationException {
        if (!(asset instanceof ArchiveReader))
            throw new EvaluationException("Not valid for type "+asset.getClass().getName());
        ArchiveReader reader = (ArchiveReader) asset;
        int limit = reader.getBuffer().limit();
        for (TableIterator entries = reader.openIterator(); entries.hasNext();) {
            TableEntry entry = entries.next();
            if (entry.getOffset() < 0 || entry.getOffset() > limit) {
                throw new EvaluationException("Map entry outside the file: " + entry);
            }
        }
    }
}
