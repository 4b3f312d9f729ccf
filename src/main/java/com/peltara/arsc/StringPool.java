package com.peltara.arsc;

import java.io.DataInput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A string pool chunk (RES_STRING_POOL_TYPE) of a compiled resource file. The chunk header has
 * already been read into the {@link ChunkHeader} given at construction; {@link #read} reads the
 * rest of the chunk. Strings are decoded when first asked for.
 */
public class StringPool
{
    private static final int UTF8_FLAG = 1 << 8;

    private final ChunkHeader header;
    private ByteBuffer body;
    private int stringCount;
    private int stringsStart;
    private boolean utf8;
    private String[] strings;

    public StringPool(ChunkHeader header)
    {
        this.header = header;
    }

    /**
     * Reads the pool body that follows the 8-byte chunk header.
     */
    public void read(DataInput input) throws IOException
    {
        int remaining = header.getSize() - 8;
        if (remaining < 20)
        {
            throw new ResourceFormatException(String.format("String pool chunk too small: %d", header.getSize()));
        }
        byte[] bytes = new byte[remaining];
        input.readFully(bytes);
        body = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);

        stringCount = body.getInt(0);
        body.getInt(4); // style count
        int flags = body.getInt(8);
        // offsets in the chunk are from the start of the chunk, the body starts 8 bytes in
        stringsStart = body.getInt(12) - 8;
        utf8 = (flags & UTF8_FLAG) != 0;
        if (stringCount < 0 || (header.getHeaderSize() - 8) + 4L * stringCount > remaining)
        {
            throw new ResourceFormatException(String.format("Invalid string count %d", stringCount));
        }
        strings = new String[stringCount];
    }

    public int size()
    {
        return stringCount;
    }

    /**
     * @param index the index of the string in the pool
     * @return the string, or null when the index is outside the pool
     */
    public String getString(int index)
    {
        if (strings == null || index < 0 || index >= stringCount)
        {
            return null;
        }
        if (strings[index] == null)
        {
            int offset = body.getInt((header.getHeaderSize() - 8) + index * 4);
            strings[index] = decode(stringsStart + offset);
        }
        return strings[index];
    }

    private String decode(int position)
    {
        if (position < 0 || position >= body.limit())
        {
            throw new ResourceFormatException(String.format("String offset %d outside the pool", position));
        }
        if (utf8)
        {
            // character count, then byte count, each one or two bytes long
            int pos = position;
            pos += (body.get(pos) & 0x80) != 0 ? 2 : 1;
            int length = body.get(pos) & 0xff;
            if ((length & 0x80) != 0)
            {
                length = ((length & 0x7f) << 8) | (body.get(pos + 1) & 0xff);
                pos += 2;
            }
            else
            {
                pos += 1;
            }
            length = Math.min(length, body.limit() - pos);
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++)
            {
                data[i] = body.get(pos + i);
            }
            return new String(data, StandardCharsets.UTF_8);
        }
        int pos = position;
        int length = body.getShort(pos) & 0xffff;
        if ((length & 0x8000) != 0)
        {
            length = ((length & 0x7fff) << 16) | (body.getShort(pos + 2) & 0xffff);
            pos += 4;
        }
        else
        {
            pos += 2;
        }
        length = Math.min(length, (body.limit() - pos) / 2);
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
        {
            chars[i] = body.getChar(pos + i * 2);
        }
        return new String(chars);
    }
}
