/*
 * Reads the 8-byte header that opens each chunk: a 16-bit type, a 16-bit header size and a 32-bit
 * total size, each byte-swapped and widened as unsigned. read tolerates one leading zero-type word
 * as padding. readChunkMatching keeps consuming 4-byte words until both the type and the header
 * size match the expected pair. Both paths reject sizes above Integer.MAX_VALUE and header sizes
 * larger than the chunk.
 */
package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;

import java.io.DataInput;
import java.io.IOException;

/**
 * An arsc chunk header
 */
public class ChunkHeader
{
    private int type = 0;
    private int headerSize = 0;
    private int size = 0;

    private void validateHeader()
    {
        if (headerSize > size)
        {
            throw new ResourceFormatException(String.format(
                    "Chunk header size %d exceeds chunk size %d", headerSize, size));
        }
    }

    public int getHeaderSize()
    {
        return headerSize;
    }

    public int getSize()
    {
        return size;
    }

    public int getType()
    {
        return type;
    }

    @Override
    public String toString()
    {
        return String.format("ResourceChunk(type=0x%08x, headerSize=%d, size=%d)", type, headerSize, size);
    }

    public void read(DataInput input) throws IOException, ResourceFormatException
    {
        readChunk(input, true);
    }

    public void readChunk(DataInput input, boolean padding) throws IOException, ResourceFormatException
    {
        // Masking with 0xffff turns the signed short into an unsigned value, so 0xFFFF becomes
        // 65535 rather than -1.
        type = ByteUtils.swapEndianShort2(input.readShort()) & 0xffff;
        headerSize = ByteUtils.swapEndianShort2(input.readShort()) & 0xffff;

        // A zero type is treated as 4 bytes of padding, and the next 4 bytes are read as the real
        // type and header size; only one such word is skipped.
        if (type == 0 && padding)
        {
            type = ByteUtils.swapEndianShort2(input.readShort()) & 0xffff;
            headerSize = ByteUtils.swapEndianShort2(input.readShort()) & 0xffff;
        }

        // Masking into a long keeps sizes of 2^31 and above positive, so checkChunkSize can reject
        // them before the int cast.
        long chunkSize = (ByteUtils.swapEndianInt(input.readInt()) & 0xffffffffL);
        checkChunkSize(chunkSize);

        size = (int) chunkSize;

        validateHeader();
    }

    public void readChunkMatching(DataInput input, int type, int headerSize)
            throws IOException, ResourceFormatException
    {
        this.type = ByteUtils.swapEndianShort2(input.readShort()) & 0xffff;
        this.headerSize = ByteUtils.swapEndianShort2(input.readShort()) & 0xffff;

        // Each mismatch consumes another 4 bytes and retries, so the stream advances one word at a
        // time until the expected pair appears or the input ends.
        if (this.type != type || this.headerSize != headerSize)
        {
            // Possible padding, search for correct header
            readChunkMatching(input, type, headerSize);
            return;
        }

        long chunkSize = (ByteUtils.swapEndianInt(input.readInt()) & 0xffffffffL);
        checkChunkSize(chunkSize);
        size = (int) chunkSize;

        validateHeader();
    }

    private void checkChunkSize(long chunkSize)
    {
        // The chunk size has to fit into an int
        if (chunkSize > 0x7fffffffL)
        {
            throw new ResourceFormatException(
                    String.format("Excessive chunk size %d", new Object[]
                    {
                            chunkSize
                    }));
        }
    }
}
