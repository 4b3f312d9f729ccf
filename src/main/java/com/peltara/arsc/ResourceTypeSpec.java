package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;
import java.io.DataInput;
import java.io.IOException;

/**
 * Parses a type spec chunk: the type id, then one little-endian configuration mask per entry.
 */
public class ResourceTypeSpec {
    /*
     * id: The type identifier this chunk is holding.
     * entryCount: The number of entry configuration masks that follow.
     * */

    // the entry index in a resource identifier is 16 bits wide
    private static final int MAX_ENTRY_COUNT = 0x10000;

    private int id;
    private int entryCount;
    private int[] entryFlags;

    public void parse(DataInput resourceFile) throws IOException {
        id = resourceFile.readUnsignedByte();
        resourceFile.readUnsignedByte(); // reserved
        ByteUtils.swapEndianShort(resourceFile.readShort()); // reserved
        entryCount = ByteUtils.swapEndianInt((resourceFile.readInt()));
        // The cap limits the mask array to 0x10000 * 4 bytes = 256 KiB, however large the declared
        // count.
        if (entryCount < 0 || entryCount > MAX_ENTRY_COUNT) {
            throw new IOException("Invalid entry count: " + entryCount);
        }

        entryFlags = new int[entryCount];
        for (int i = 0; i < entryCount; i++) {
            entryFlags[i] = ByteUtils.swapEndianInt(resourceFile.readInt());
        }
    }

    public int getId() {
        return id;
    }
}
