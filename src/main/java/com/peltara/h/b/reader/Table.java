package com.peltara.h.b.reader;

/**
 * The map list of a Dalvik executable.
 */
public class Table extends Record2 {

    public Table(ArchiveReader reader, int offset) {
        super(reader, offset);
    }
}
