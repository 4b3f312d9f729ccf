/*
 * Reads a text record: the base id and label, one pool index for the text (an empty string when
 * -1), then a trailing short, two single bytes and an int that are consumed without being kept.
 */
package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;

import java.io.DataInputStream;
import java.io.IOException;

public class TextEntry extends BaseEntry
{
    private String text;

    public TextEntry(TableContext pool)
    {
        super(pool);
    }

    @Override
    public void readFrom(DataInputStream input) throws IOException
    {
        super.readFrom(input);

        // Mapping -1 to an empty string keeps getText non-null after readFrom.
        int textIndex = ByteUtils.swapEndianInt(input.readInt());
        if (textIndex == -1)
        {
            this.text = "";
        }
        else
        {
            this.text = this.pool.getStringPool().getString(textIndex);
        }

        // Skip the remaining fields
        ByteUtils.swapEndianShort2(input.readShort());
        input.skip(1);
        input.readByte();
        ByteUtils.swapEndianInt(input.readInt());
    }

    public String getText()
    {
        return text;
    }
}
