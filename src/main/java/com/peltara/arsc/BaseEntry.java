/*
 * Holds the id and optional label that every entry record here begins with. readFrom reads two
 * byte-swapped ints and looks the second one up in the shared TableContext string pool. Subclasses
 * call it before they read their own fields.
 */
package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;

import java.io.DataInputStream;
import java.io.IOException;

public class BaseEntry
{
    private int id;
    private String label;
    protected TableContext pool;

    public BaseEntry(TableContext pool)
    {
        this.pool = pool;
    }

    public String getLabel()
    {
        return label;
    }

    public int getId()
    {
        return id;
    }

    public void readFrom(DataInputStream input) throws IOException
    {
        this.id = ByteUtils.swapEndianInt(input.readInt());

        int labelIndex = ByteUtils.swapEndianInt(input.readInt());
        // A -1 index leaves label null, whereas ConfigEntry, StyleEntry and TextEntry store an
        // empty string for -1 in their own fields.
        if (labelIndex != -1)
        {
            this.label = pool.getStringPool().getString(labelIndex);
        }
    }
}
