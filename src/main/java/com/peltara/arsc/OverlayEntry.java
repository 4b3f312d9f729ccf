/*
 * Reads an entry laid out as the base id and label, followed by two further string-pool indexes,
 * each resolved only when it is not -1.
 */
package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;

import java.io.DataInputStream;
import java.io.IOException;

public class OverlayEntry extends BaseEntry
{
    public OverlayEntry(TableContext pool)
    {
        super(pool);
    }

    @Override
    public void readFrom(DataInputStream input) throws IOException
    {
        super.readFrom(input);

        // Both ints are read even when they are -1, which keeps the stream aligned for the next
        // record.
        int nameIndex = ByteUtils.swapEndianInt(input.readInt());
        if (nameIndex != -1)
        {
            String name = this.pool.getStringPool().getString(nameIndex);
        }

        int entryIndex = ByteUtils.swapEndianInt(input.readInt());
        if (entryIndex != -1)
        {
            String entry = this.pool.getStringPool().getString(entryIndex);
        }
    }
}
