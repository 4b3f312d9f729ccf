package com.peltara.h.b.reader;

/**
 * The data section at the end of a Dalvik executable.
 */
public class Footer extends DexRecord {

    public Footer(ArchiveReader reader, int offset) {
        super(reader, offset);
    }
}
