/*
 * Parses the legacy index format into an array of entries, each pairing a 20-byte hash with its
 * rules, and finds rules by a linear scan of that array. load reads a varint count and then, for
 * each entry, three extra varints when the format version exceeds 100, the hash, a rule count and
 * varint position/checksum pairs.
 */
package com.peltara.scanindex;

import com.peltara.buffer.ByteUtils;
import com.peltara.buffer.OptionalValue;
import com.peltara.compression.IndexEntry;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Reads indexes from the legacy file format
 * 
 */
public class LegacySignatureIndex {
    public class LegacyEntry {
        final byte[] hash;
        final IndexEntry[] rules;
        public LegacyEntry(byte[] hash, IndexEntry[] rules) {
            this.hash = hash;
            this.rules = rules;
        }
    }

    private final int formatVersion;
    private LegacyEntry[] entries;

    public LegacySignatureIndex(int formatVersion) {
        this.formatVersion = formatVersion;
        this.entries = new LegacyEntry[0];
    }

    private boolean isLargeFormat() {
        return formatVersion > 100;
    }

    public long size() {
        return entries != null ? entries.length : 0; 
    }

    /**
     * Returns the rules of the first entry whose hash equals the argument byte for byte, or null
     * when none matches.
     */
    public IndexEntry[] findRules(byte[] hash) {
        IndexEntry[] result = null;
        
        if (entries != null) {
            for (LegacyEntry entry : entries) {
                if (Arrays.equals(entry.hash, hash)) {
                    result = entry.rules;
                    break;
                }
            }
        }

        return result;
    }

    public void load(InputStream stream, boolean allowSummaries) throws IOException {

        // The previous entries are discarded as soon as the count is read.
        int numHashes = (int) ByteUtils.readVarLong(stream);
        this.entries = new LegacyEntry[numHashes];

        for (int i = 0; i < numHashes; ++i) {

            boolean useProcChecksum = false;
            OptionalValue<Integer> archSubBlockSize = OptionalValue.empty();
            OptionalValue<Integer> callbackSize = OptionalValue.empty();

            // Formats above 100 carry three varints per entry before the hash; the third enables
            // the process checksum only when it is 1.
            if (isLargeFormat()) {
                archSubBlockSize = OptionalValue.of((int)ByteUtils.readVarLong(stream));
                callbackSize = OptionalValue.of((int)ByteUtils.readVarLong(stream));
                useProcChecksum = ((int) ByteUtils.readVarLong(stream)) == 1;
            }

            byte[] hash = new byte[20];
            // readFully waits for all 20 bytes and throws EOFException if the stream ends first.
            new DataInputStream(stream).readFully(hash);
            int numEntries = (int) ByteUtils.readVarLong(stream);
            IndexEntry[] rules = new IndexEntry[numEntries];

            for (int j = 0; j < numEntries; ++j) {

                int position = (int) ByteUtils.readVarLong(stream);
                long checksum = ByteUtils.readVarLong(stream);
                rules[j] = new IndexEntry(position, checksum, archSubBlockSize, callbackSize, useProcChecksum, allowSummaries);
            }

            LegacyEntry entry = new LegacyEntry(hash, rules);
            this.entries[i] = entry;
        }
    }
}
