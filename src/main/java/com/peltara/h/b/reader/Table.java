package com.peltara.h.b.reader;

/**
 * The map list of a Dalvik executable.
 */
public class Table extends DexRecord {

    public Table(ArchiveReader reader, int offset) {
        super(reader, offset);
    }
}
