/*
 * Entry that holds a key/value string pair: after the base id and label, two more int indexes are
 * resolved through the shared string pool.
 */
package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;

import java.io.DataInputStream;
import java.io.IOException;

class ConfigEntry extends BaseEntry
{
    private String key;
    private String value;

    public ConfigEntry(TableContext pool)
    {
        super(pool);
    }

    @Override
    public void readFrom(DataInputStream input) throws IOException
    {
        super.readFrom(input);

        int keyIndex = ByteUtils.swapEndianInt(input.readInt());
        // Both indexes map -1 to an empty string, so getKey and getValue are non-null once
        // readFrom has run.
        if (keyIndex == -1)
        {
            this.key = "";
        }
        else
        {
            this.key = this.pool.getStringPool().getString(keyIndex);
        }

        int valueIndex = ByteUtils.swapEndianInt(input.readInt());
        if (valueIndex == -1)
        {
            this.value = "";
        }
        else
        {
            this.value = this.pool.getStringPool().getString(valueIndex);
        }
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }
}
