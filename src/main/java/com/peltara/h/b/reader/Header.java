package com.peltara.h.b.reader;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The header of a Dalvik executable (the first 0x70 bytes, little-endian).
 */
public class Header extends DexRecord {

    public Header(ArchiveReader reader) {
        super(reader, 0);
    }

    private ByteBuffer buffer() {
        return reader.getBuffer();
    }

    /**
     * @return the format version of the magic, such as "035"
     */
    public String getVersion() {
        byte[] version = new byte[3];
        for (int i = 0; i < version.length; i++) {
            version[i] = buffer().get(offset + 4 + i);
        }
        return new String(version, StandardCharsets.US_ASCII);
    }

    /** @return the adler32 checksum of the rest of the file */
    public long getFooterValue() {
        return buffer().getInt(offset + 8) & 0xffffffffL;
    }

    /** @return the size of the whole file in bytes */
    public int getCount() {
        return buffer().getInt(offset + 32);
    }

    /** @return the endian tag */
    public int getType() {
        return buffer().getInt(offset + 40);
    }

    /** @return the size of the link section */
    public int getReset() {
        return buffer().getInt(offset + 44);
    }

    /** @return the offset of the map list */
    public int getTableOffset() {
        return buffer().getInt(offset + 52);
    }

    /** @return the number of items in the map list */
    public int getTableEntries() {
        return buffer().getInt(getTableOffset());
    }
}
