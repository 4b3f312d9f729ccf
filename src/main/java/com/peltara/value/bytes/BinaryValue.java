/*
 * Wraps a byte array by reference and gives it value semantics. Two instances are equal when their
 * arrays hold the same bytes, the hash is built from the contents, and toString renders a hex dump
 * or "null".
 */
package com.peltara.value.bytes;

import com.peltara.buffer.ByteUtils;

import java.util.Arrays;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BinaryValue implements BytesProvider
{
    private final byte[] data;

    public BinaryValue(final byte[] data)
    {
        this.data = data;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null)
        {
            return false;
        }

        if (!(o instanceof BinaryValue))
        {
            return false;
        }

        BinaryValue other = (BinaryValue) o;
        if (!Arrays.equals(this.data, other.data))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder(37, 17);

        // HashCodeBuilder appends the array contents, which keeps hashCode consistent with the
        // Arrays.equals check in equals; a null array is handled on both paths.
        return builder.append(data).hashCode();
    }

    @Override
    public String toString()
    {
        return data == null ? "null" : ByteUtils.hexDump(data, data.length, 16);
    }
}
