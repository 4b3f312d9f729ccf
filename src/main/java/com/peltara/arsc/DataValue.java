package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;

import java.io.DataInput;
import java.io.IOException;

/**
 * A typed value (Res_value) of a compiled resource: size, a reserved byte, the data type and 32
 * bits of data. String values are looked up in the string pool of the file they came from.
 */
public class DataValue
{
    public static final int TYPE_NULL = 0x00;
    public static final int TYPE_REFERENCE = 0x01;
    public static final int TYPE_ATTRIBUTE = 0x02;
    public static final int TYPE_STRING = 0x03;
    public static final int TYPE_FLOAT = 0x04;
    public static final int TYPE_DIMENSION = 0x05;
    public static final int TYPE_FRACTION = 0x06;
    public static final int TYPE_INT_DEC = 0x10;
    public static final int TYPE_INT_HEX = 0x11;
    public static final int TYPE_INT_BOOLEAN = 0x12;
    public static final int TYPE_FIRST_COLOR_INT = 0x1c;
    public static final int TYPE_LAST_COLOR_INT = 0x1f;

    private static final String[] DIMENSION_UNITS = {"px", "dip", "sp", "pt", "in", "mm"};
    private static final float[] RADIX_MULTS = {
            1.0f / (1 << 8), 1.0f / (1 << 15), 1.0f / (1 << 23), 1.0f / (1L << 31)};

    private final TableContext owner;
    private final StringPool pool;
    private int type;
    private long data;

    /**
     * A value of a binary XML file; strings come from that file's pool.
     */
    public DataValue(TableContext owner)
    {
        this.owner = owner;
        this.pool = null;
    }

    /**
     * A value of a resource table entry; strings come from the table's value pool.
     */
    public DataValue(ResourceTable table, StringPool pool)
    {
        this.owner = null;
        this.pool = pool;
    }

    public void readFrom(DataInput input) throws IOException
    {
        ByteUtils.swapEndianShort2(input.readShort()); // size
        input.readByte(); // res0
        type = input.readByte() & 0xff;
        data = ByteUtils.swapEndianInt(input.readInt()) & 0xffffffffL;
    }

    public int getType()
    {
        return type;
    }

    /**
     * @return the 32 data bits, unsigned
     */
    public long getData()
    {
        return data;
    }

    public boolean isReference()
    {
        return type == TYPE_REFERENCE;
    }

    private StringPool strings()
    {
        return owner != null ? owner.getStringPool() : pool;
    }

    @Override
    public String toString()
    {
        switch (type)
        {
        case TYPE_NULL:
            return "";
        case TYPE_REFERENCE:
            return String.format("@0x%08x", data);
        case TYPE_ATTRIBUTE:
            return String.format("?0x%08x", data);
        case TYPE_STRING:
            StringPool strings = strings();
            String text = strings == null ? null : strings.getString((int) data);
            return text == null ? "" : text;
        case TYPE_FLOAT:
            return Float.toString(Float.intBitsToFloat((int) data));
        case TYPE_DIMENSION:
            return complexToFloat((int) data) + DIMENSION_UNITS[Math.min((int) (data & 0xf), DIMENSION_UNITS.length - 1)];
        case TYPE_FRACTION:
            return complexToFloat((int) data) * 100 + ((data & 0xf) == 0 ? "%" : "%p");
        case TYPE_INT_HEX:
            return String.format("0x%08x", data);
        case TYPE_INT_BOOLEAN:
            return data != 0 ? "true" : "false";
        default:
            if (type >= TYPE_FIRST_COLOR_INT && type <= TYPE_LAST_COLOR_INT)
            {
                return String.format("#%08x", data);
            }
            return Integer.toString((int) data);
        }
    }

    private static float complexToFloat(int complex)
    {
        return (complex & 0xffffff00) * RADIX_MULTS[(complex >> 4) & 3];
    }
}
