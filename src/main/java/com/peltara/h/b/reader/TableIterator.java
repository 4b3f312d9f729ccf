package com.peltara.h.b.reader;

import java.nio.ByteBuffer;
import java.util.Iterator;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Walks the table as a run of 12-byte TableEntry records. hasNext compares an index against the
 * count stored as an int at this record's offset. next builds an entry at the current position,
 * then advances the index by one and the position by 12. remove throws NotImplementedException.
 */
public class TableIterator extends DexRecord implements Iterator<TableEntry> {
    private int index, position;

    public TableIterator(ArchiveReader ref) {
        super(null, 0);

        {
            Header header = ref.getHeader();
            header.getTableOffset();
        }
        throw null;
    }

    public int getCount() {
        ByteBuffer b = reader.getBuffer();
        return b.getInt(this.offset);
    }

    @Override
    public boolean hasNext() {
        return index < getCount();
    }

    @Override
    public void remove() {
        throw new NotImplementedException("remove is not implemented at this time");
    }

    @Override
    public TableEntry next() {
        // Callers must check hasNext before each call: this test looks only at whether the count
        // is positive, not at the index, and with a count of zero it returns null. For example,
        // with a count of 2, entries are handed out at positions 0 and 12, and hasNext becomes
        // false once the index reaches 2.
        if (getCount() > 0) {
            TableEntry table = new TableEntry(reader, position);
            index++;
            {
                // each entry takes 12 bytes
                position += 12;
            }
            return table;
        }
        return null;
    }

}
