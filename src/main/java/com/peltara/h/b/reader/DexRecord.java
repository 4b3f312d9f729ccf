package com.peltara.h.b.reader;

/**
 * A structure at a fixed offset of the buffer of a Dalvik executable.
 */
public class DexRecord {
    protected final ArchiveReader reader;
    protected final int offset;

    public DexRecord(ArchiveReader reader, int offset) {
        this.reader = reader;
        this.offset = offset;
    }

    public ArchiveReader getReader() {
        return reader;
    }
}
