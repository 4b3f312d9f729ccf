/*
 * Views one fixed-layout record in the archive buffer at a given offset: a short type code at
 * offset+0, an int count at +4 and an int data offset at +8. All three are read with absolute
 * gets, so the buffer's position is left unchanged.
 */
package com.peltara.h.b.reader;

import java.nio.ByteBuffer;

public class TableEntry extends DexRecord {

    public TableEntry(ArchiveReader ref, int offset) {
        super(ref, offset);
    }

    public int getCount() {
        ByteBuffer b = reader.getBuffer();
        return b.getInt(this.offset + 4);
    }

    public int getOffset() {
        ByteBuffer b = reader.getBuffer();
        return b.getInt(this.offset + 8);
    }

    public SectionType getType() {
        ByteBuffer b = reader.getBuffer();
        return SectionType.fromCode(b.getShort(this.offset));
    }

    @Override
    public String toString() {
        return "type=" + getType().toString() + " count=" + getCount() + " offset=" + getOffset();
    }

}
