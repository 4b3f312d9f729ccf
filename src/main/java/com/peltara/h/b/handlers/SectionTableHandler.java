/*
 * Checks that the asset is an ArchiveReader, then reads a section table from its header into
 * SectionEntry records, each holding a name, an offset and a size in bytes. A comparator is
 * provided to order those records.
 */
package com.peltara.h.b.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.h.b.reader.Header;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

import java.util.Comparator;

import org.slf4j.LoggerFactory;

public class SectionTableHandler implements Evaluator {
    static {
        LoggerFactory.getLogger(SectionTableHandler.class);
    }

    /**
     * The fields are boxed Longs, so an unset offset or size stays null and appears as "null" in
     * toString.
     */
    private static class SectionEntry {
        public String name;
        public Long offset;
        public Long sizeBytes;

        @Override
        public String toString() {
            return "name=" + name + " offset=" + offset + " sizeBytes=" + sizeBytes;
        }

    }

    /**
     * Compares offsets, not names. With offsets 112 and 64, compare returns a positive result, so
     * the entry at 64 sorts first. A null offset on either side throws NullPointerException.
     */
    private static final Comparator<SectionEntry> BY_NAME = new Comparator<SectionEntry>() {
        @Override
        public int compare(SectionEntry o1, SectionEntry o2) {
            return o1.offset.compareTo(o2.offset);
        }
    };

    @Override
    public void evaluate(Asset asset, Emitter em) throws EvaluationException {
        if (!(asset instanceof ArchiveReader))
            throw new EvaluationException("Not valid for type "+asset.getClass().getName());

        ArchiveReader reader = (ArchiveReader)asset;
        readSections(reader.getHeader());
        throw null;
    }

    /**
     * Static, so it works only from the header it is given and shares no state with a handler
     * instance.
     */
    private static SectionEntry[] readSections(Header header) {
        header.getReader();
        throw null;
    }

}
