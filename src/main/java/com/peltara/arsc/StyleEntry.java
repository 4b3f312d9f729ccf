/*
 * Reads a record made of the base id and label, then name and parent pool indexes, each stored as
 * an empty string for -1. Six shorts follow, and only the third is kept, as the item count. That
 * many ResourceItem records are then read in sequence from the same stream.
 */
package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;

import java.io.DataInputStream;
import java.io.IOException;

public class StyleEntry extends BaseEntry
{
    private String name;
    private String parent;

    private short count;
    private ResourceItem[] entries;

    public StyleEntry(TableContext pool)
    {
        super(pool);
    }

    @Override
    public void readFrom(DataInputStream input) throws IOException
    {
        super.readFrom(input);

        int nameIndex = ByteUtils.swapEndianInt(input.readInt());
        if (nameIndex != -1)
        {
            this.name = this.pool.getStringPool().getString(nameIndex);
        }
        else
        {
            this.name = "";
        }

        int parentIndex = ByteUtils.swapEndianInt(input.readInt());
        if (parentIndex != -1)
        {
            this.parent = this.pool.getStringPool().getString(parentIndex);
        }
        else
        {
            this.parent = "";
        }

        // Six shorts follow; only the third one (the entry count) is kept
        ByteUtils.swapEndianShort2(input.readShort());
        ByteUtils.swapEndianShort2(input.readShort());
        this.count = ByteUtils.swapEndianShort2(input.readShort());
        ByteUtils.swapEndianShort2(input.readShort());
        ByteUtils.swapEndianShort2(input.readShort());
        ByteUtils.swapEndianShort2(input.readShort());

        // Masking treats the count as unsigned, so a stored 0xFFFF yields 65535 items rather than
        // a negative array size, while getCount still returns the raw signed short.
        int entryCount = this.count & 0xffff;
        this.entries = new ResourceItem[entryCount];
        for (int i = 0; i < entryCount; i++)
        {
            // Each item shares this entry's TableContext and reads its own indexes plus a
            // DataValue, so the items must lie back to back in the stream.
            entries[i] = new ResourceItem(this.pool);
            entries[i].readFrom(input);
        }
    }

    public short getCount()
    {
        return count;
    }

    public ResourceItem[] getEntries()
    {
        return entries;
    }

    public String getParent()
    {
        return parent;
    }

    public String getName()
    {
        return name;
    }
}
