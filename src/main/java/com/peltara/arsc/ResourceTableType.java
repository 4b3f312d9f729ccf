/*
 * Parses the body of one resource type chunk. It reads a header (id, flags, entry count and a size
 * value), then a configuration block, of which only language, region and density are kept. After
 * that come a table of entry offsets and the entries themselves. parse must run first: getEntries
 * returns null until it does, and the locale getters depend on readConfig having set languageId
 * and regionId. Entries are decoded in stream order through ResourceEntry, using the three pools
 * given to the constructor. Each entry is stored under its entry index, and a reverse map goes
 * from entry name to index.
 */
package com.peltara.arsc;

import com.peltara.buffer.ByteUtils;
import com.peltara.buffer.CountingDataInput;
import com.peltara.buffer.IoUtils;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ResourceTableType {
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ResourceTableType.class);
    /**
     * Filled by parse and keyed by entry index rather than table position; for a sparse type the
     * two differ.
     */
    private Map<Integer, ResourceEntry> entries;
    /**
     * Maps an entry name to its index; when a name repeats or one entry is shared by several
     * indices, the last index put wins.
     */
    private Map<String, Integer> indexByName;
    private StringPool typeNamePool;
    private StringPool keyPool;
    private ResourceTable stringPool;
    private int id;
    private int entryCount;
    private int flags;
    private int chunkSize;
    private short languageId;
    private short regionId;
    private int density;

    public ResourceTableType(ResourceTable stringPool, StringPool typeNamePool, StringPool keyPool) {
        this.stringPool = stringPool;
        this.keyPool = keyPool;
        this.typeNamePool = typeNamePool;
    }

    public void parse(InputStream resourceFile)
            throws IOException {
        CountingDataInput oin = new CountingDataInput(resourceFile);

        // Parse type information
        id = oin.readUnsignedByte();
        flags = oin.readUnsignedByte();
        ByteUtils.swapEndianShort(oin.readShort()); // reserved
        entryCount = ByteUtils.swapEndianInt(oin.readInt());
        chunkSize = ByteUtils.swapEndianInt(oin.readInt());
        // Rejects counts whose 4-byte offset table could not fit in chunkSize; with chunkSize 100,
        // at most 25 entries pass.
        if (entryCount < 0 || entryCount > chunkSize / 4) {
            throw new IOException("Invalid entry count: " + entryCount);
        }
        readConfig(oin);
        // getCount is the number of bytes consumed so far: 12 of header plus cfgSize. With
        // chunkSize 100, entryCount 5 and cfgSize 56, padding is 100 - 20 - 8 - 68 = 4 bytes,
        // which are skipped before the offset table.
        int padding = (chunkSize - (entryCount * 4) - 8) - (int) oin.getCount();
        if (padding > 0) oin.skipBytes(padding);
        // flag value 1 marks a sparse type
        if (flags == 1 && logger.isDebugEnabled()) {
            logger.debug("Found ResourceTableType sparse flag");
        }

        long[] entryOffsets = new long[entryCount];
        int[] entryIndices = new int[entryCount];
        for (int entry = 0; entry < entryCount; entry++) {
            int raw = ByteUtils.swapEndianInt(oin.readInt());
            if (flags == 1) {
                // sparse: low 16 bits hold the entry index, high 16 bits the offset divided by 4
                entryIndices[entry] = raw & 0xffff;
                // Example: raw 0x00030007 gives index 7 and offset 3 * 4 = 12.
                entryOffsets[entry] = ((raw >>> 16) & 0xffffL) * 4;
            } else {
                entryIndices[entry] = entry;
                entryOffsets[entry] = raw & 0xffffffffL;
            }
        }

        entries = new HashMap<Integer, ResourceEntry>();
        indexByName = new HashMap<String, Integer>();

        // Entries sharing the same offset reuse a single parsed entry
        Map<Long, ResourceEntry> offsetMap = new HashMap<Long, ResourceEntry>();
        ResourceEntry tmpEntry;
        for (int idx = 0; idx < entryCount; idx++) {
            long entryOffset = entryOffsets[idx];
            // 0xFFFFFFFF marks an absent entry
            if (entryOffset == 0xFFFFFFFFL) continue;

            tmpEntry = offsetMap.get(entryOffset);
            if (tmpEntry == null) {
                tmpEntry = new ResourceEntry(stringPool, typeNamePool, keyPool);
                // Entries are read one after another from the stream; the offset only serves as
                // the key that detects sharing, so an entry at a repeated offset is read once and
                // reused.
                tmpEntry.readFrom(oin);
                offsetMap.put(entryOffset, tmpEntry);
            }
            entries.put(entryIndices[idx], tmpEntry);
            indexByName.put(tmpEntry.getName(), entryIndices[idx]);
        }
    }

    public String getRegionCode() {
        // Region decoding adds 0x30, ASCII zero, where language decoding adds 0x61, ASCII a.
        byte[] shortRegion = ByteUtils.shortToBytes(ByteUtils.swapEndianShort(getRegionId()));
        return decodePackedLanguage(shortRegion, 0x30);
    }

    public int getDensity() {
        return density;
    }

    public Map<Integer, ResourceEntry> getEntries() {
        return entries;
    }

    public int getId() {
        return id;
    }

    public short getLanguageId() {
        return languageId;
    }

    public String getLanguage() {
        byte[] shortLanuage = ByteUtils.shortToBytes(ByteUtils.swapEndianShort(getLanguageId()));
        return decodePackedLanguage(shortLanuage, 0x61);
    }

    public Locale getLocale() {
        // Turns the underscore form, such as en_US, into a language tag, such as en-US.
        return Locale.forLanguageTag(getLocaleString().replaceFirst("_", "-"));
    }

    public String getLocaleString() {
        String lang = getLanguage();
        String region = getRegionCode();

        // Without a language the result is empty, even when a region is set.
        if (lang.isEmpty()) {
            return "";
        }

        if (region.isEmpty()) {
            return lang;
        }

        return lang + "_" + region;
    }

    private int readConfig(CountingDataInput oin) throws IOException {
        // the config starts with its size, which counts the size field itself
        int cfgSize = ByteUtils.swapEndianInt((oin.readInt()));
        if (cfgSize < 4 || cfgSize > chunkSize) {
            throw new IOException("Invalid config size: " + cfgSize);
        }
        // Reading the whole block into a buffer leaves the stream just past the config, however
        // many fields are decoded. The fixed fields take 24 bytes, so a cfgSize from 4 to 27 ends
        // in an EOFException. Sizes 32, 36 and 38 consume exactly 28, 32 and 34 bytes, and larger
        // blocks leave their tail unread in the buffer.
        byte[] configBytes = new byte[cfgSize - 4];
        oin.readFully(configBytes);
        DataInputStream config = new DataInputStream(new ByteArrayInputStream(configBytes));

        // only language, region and density are kept; the other fields are skipped
        ByteUtils.swapEndianShort((config.readShort()));
        ByteUtils.swapEndianShort((config.readShort()));
        languageId = ByteUtils.swapEndianShort((config.readShort()));
        regionId = ByteUtils.swapEndianShort((config.readShort()));
        config.readUnsignedByte();
        config.readUnsignedByte();
        density = ByteUtils.swapEndianShort((config.readShort()));
        config.readUnsignedByte();
        config.readUnsignedByte();
        config.readUnsignedByte();
        config.readUnsignedByte();
        ByteUtils.swapEndianShort((config.readShort()));
        ByteUtils.swapEndianShort((config.readShort()));
        ByteUtils.swapEndianShort((config.readShort()));
        ByteUtils.swapEndianShort((config.readShort()));

        // optional fields depending on the config size
        if (cfgSize >= 32) {
            config.readUnsignedByte();
            config.readUnsignedByte();
            ByteUtils.swapEndianShort((config.readShort()));
        }

        if (cfgSize >= 36) {
            ByteUtils.swapEndianShort((config.readShort()));
            ByteUtils.swapEndianShort((config.readShort()));
        }

        if (cfgSize >= 38) {
            ByteUtils.swapEndianShort((config.readShort()));
        }
        IoUtils.closeQuietly(config);
        return cfgSize;
    }

    public short getRegionId() {
        return regionId;
    }

    private String decodePackedLanguage(byte[] shortLang, int adder) {
        if (shortLang.length != 2) return "";

        if (shortLang[0] == 0 && shortLang[1] == 0) return "";

        // high bit set: three 5-bit characters packed into two bytes
        if ((shortLang[0] & 0xff & 0x80) != 0) {
            byte[] out = new byte[3];
            out[0] = (byte) ((shortLang[1] & 0x1F) + adder);
            out[1] = (byte) (((shortLang[1] & 0xE0) >>> 5) + adder + ((shortLang[0] & 0x03) << 3));
            out[2] = (byte) (((shortLang[0] & 0x7C) >>> 2) + adder);
            return new String(out, StandardCharsets.US_ASCII);
        }

        return new String(shortLang, StandardCharsets.US_ASCII);
    }
}
