/*
 * Parses one entry of a resource type table: a size, flags and a key-pool index naming the entry,
 * then either one DataValue or, when flag bit 0 is set, a map of DataValues keyed by int name.
 * isComplex reports which form was read. value and complexValues are never both set.
 */
package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;

import java.io.DataInput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The resource entry definition
 */
public class ResourceEntry
{
    private DataValue value;
    private ResourceTable table;
    private StringPool keyPool;
    private StringPool valuePool;
    private String name;
    private Map<Integer, DataValue> complexValues;

    public ResourceEntry(ResourceTable table, StringPool keyPool, StringPool valuePool)
    {
        this.table = table;
        this.keyPool = keyPool;
        this.valuePool = valuePool;
    }

    public void readFrom(DataInput input) throws IOException
    {
        // The leading short is read only to advance past it.
        ByteUtils.swapEndianShort2(input.readShort());
        short flags = ByteUtils.swapEndianShort2(input.readShort());
        int key = ByteUtils.swapEndianInt(input.readInt());

        name = keyPool.getString(key);

        // Bit 0 selects the form: flags 0x0001 takes the map branch, and 0x0000 reads a single
        // value.
        if ((flags & 1) == 0)
        {
            this.value = new DataValue(table, valuePool);
            value.readFrom(input);
        }
        else
        {
            // One int before the count is skipped, then size name/value pairs follow; a repeated
            // name index keeps the last value read.
            ByteUtils.swapEndianInt(input.readInt());

            // Complex values
            int size = ByteUtils.swapEndianInt(input.readInt());
            complexValues = new HashMap<Integer, DataValue>();
            for (int i = 0 ; i < size ; i++)
            {
                int nameIndex = ByteUtils.swapEndianInt(input.readInt());
                DataValue value = new DataValue(table, valuePool);
                value.readFrom(input);

                complexValues.put(nameIndex, value);
            }
        }
    }

    public DataValue getValue()
    {
        return value;
    }

    public Map<Integer, DataValue> getComplexValues()
    {
        return complexValues;
    }

    public boolean isComplex()
    {
        return complexValues != null;
    }

    public String getName()
    {
        return name;
    }
}
