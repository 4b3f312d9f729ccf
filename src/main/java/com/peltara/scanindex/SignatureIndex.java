/*
 * Maps 20-byte hashes to arrays of entries and answers lookups by hash and, optionally, by
 * version. Each entry pairs a version range with its rules. readIndex builds the map from varints:
 * a hash count, then for each hash its bytes and an entry count, and for each entry optional size
 * fields, two versions and rule pairs. Repeated hashes have their entry arrays joined. Lookups
 * never return null.
 */
package com.peltara.scanindex;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import com.peltara.buffer.ByteUtils;
import com.peltara.buffer.OptionalValue;
import com.peltara.compression.IndexEntry;

public class SignatureIndex {

    /**
     * Map key with content-based equality; the array is cloned and its hash cached at
     * construction, so later changes to the caller's array leave the key intact.
     */
    public static class HashKey {
        private final byte[] bytes;
        private final int hash;
        
        public HashKey(byte[] bytes) {
            this.bytes = bytes.clone();
            this.hash = Arrays.hashCode(bytes);
        }
        
        @Override
        public boolean equals(Object other) {
            boolean equals = false;
            
            if (this == other) {
                equals = true;
            }
            else if (other instanceof HashKey) {
                // Compares contents, not identity, so keys built from equal bytes find the same
                // map entry.
                equals = Arrays.equals(this.bytes, ((HashKey)other).bytes);
            }
            
            return equals;
        }
        
        @Override
        public int hashCode() {
            return hash;
        }
    }
    
    public static class SignatureEntry {
        final VersionRange rangeKey;
        final IndexEntry[] rules;

        public SignatureEntry(VersionRange rangeKey, IndexEntry[] rules) {
            this.rangeKey = rangeKey;
            this.rules = rules;
        }

        public IndexEntry[] getRules() {
            return rules;
        }

        public VersionRange getRange() {
            return rangeKey;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null) return false;

            if (!(o instanceof SignatureEntry)) return false;

            SignatureEntry other = (SignatureEntry)o;

            // Rule order is ignored; equality needs the same range, the same count and every rule
            // of the other entry present here. For example, [a,a,b] and [a,b,b] compare equal.
            return rangeKey.equals(other.rangeKey) &&
                    rules.length == other.rules.length &&
                    Arrays.asList(rules).containsAll(Arrays.asList(other.rules));
        }
        
        @Override
        public int hashCode() {
            // Only the range and the rule count are hashed, which keeps the hash consistent with
            // the order-insensitive equals.
            return new HashCodeBuilder(53, 79)
                .append(rangeKey)
                .append(rules.length)
                .hashCode();
        }
    }

    /**
     * The map passed to the constructor is stored as is, not copied.
     */
    private Map<HashKey, SignatureEntry[]> entries;

    public SignatureIndex(Map<HashKey, SignatureEntry[]> entries) {

        this.entries = entries;

    }

    /**
     * Get all of the entries with a matching hash
     * @param hash Requested hash
     * @return Array of entries
     */
    public SignatureEntry[] findEntries(byte[] hash) {
        return findEntriesByKey(new HashKey(hash));
    }
    
    public SignatureEntry[] findEntriesByKey(HashKey key) {
        // A key can map to null, and in that case the caller also gets an empty array.
        if (entries.containsKey(key) && entries.get(key) != null) {
            return this.entries.get(key);
        } else {
            return new SignatureEntry[0];
        }
        
    }
    
    /**
     * Get all of the entries applying to a specific version of a file
     * @param hash Requested hash
     * @param version Requested version
     * @return List of entries
     */
    public List<SignatureEntry> findEntriesForVersion(byte[] hash, Version version) {
        List<SignatureEntry> results = new ArrayList<>();

        // Keeps the entries whose range contains the version, in stored order; an unknown hash
        // yields an empty list.
        for (SignatureEntry entry : findEntries(hash)) {
            if (entry.rangeKey.test(version)) {
                results.add(entry);
            }
        }
        
        return results;
    }

    /**
     * Reads in a SignatureIndex from a provided stream.
     * @param stream Input stream
     * @param formatVersion format version of the index
     * @param allowSummaries passed on to each rule
     * @return Initialized SignatureIndex
     */
    public static SignatureIndex readIndex(InputStream stream, int formatVersion, boolean allowSummaries)
            throws IOException
    {
        Map<HashKey, SignatureEntry[]> entries = new HashMap<>();

        int numHashes = (int) ByteUtils.readVarLong(stream);

        for (int hashNum = 0; hashNum < numHashes; ++hashNum) {
            byte[] bytes = new byte[20];
            // A DataInputStream wraps the same stream only to use readFully, which throws
            // EOFException if fewer than 20 bytes remain.
            new DataInputStream(stream).readFully(bytes);
            HashKey hash = new HashKey(bytes);

            int numEntries = (int) ByteUtils.readVarLong(stream);
            SignatureEntry[] resultEntries = new SignatureEntry[numEntries];

            for (int entryNum = 0; entryNum < numEntries; ++entryNum) {
                boolean useProcChecksum = false;
                OptionalValue<Integer> archSubBlockSize = OptionalValue.empty();
                OptionalValue<Integer> callbackSize = OptionalValue.empty();

                // Only format 112 carries the two size varints and the process-checksum flag,
                // which is enabled by 1. Other formats leave the sizes empty and the flag false.
                // The values apply to every rule of this entry.
                if (formatVersion == 112) {
                    archSubBlockSize = OptionalValue.of((int)ByteUtils.readVarLong(stream));
                    callbackSize = OptionalValue.of((int)ByteUtils.readVarLong(stream));
                    useProcChecksum = ((int) ByteUtils.readVarLong(stream)) == 1;
                }

                Version rangeStart = readVersion(stream);
                Version rangeEnd = readVersion(stream);
                VersionRange range = new VersionRange(rangeStart, rangeEnd);

                int numRules = (int)ByteUtils.readVarLong(stream);
                IndexEntry[] rules = new IndexEntry[numRules];

                for (int ruleNum = 0; ruleNum < numRules; ++ruleNum) {
                    int ruleType = (int)ByteUtils.readVarLong(stream);
                    long checksum = ByteUtils.readVarLong(stream);

                    rules[ruleNum] = new IndexEntry(ruleType, checksum, archSubBlockSize, callbackSize, useProcChecksum, allowSummaries);
                }

                resultEntries[entryNum] = new SignatureEntry(range, rules);
            }

            // A hash may appear more than once, so entries are merged rather than replaced.
            if (entries.containsKey(hash)) {
                // Example: hash H read first with [e1] and later with [e2,e3] ends as [e1,e2,e3].
                entries.put(hash, ArrayUtils.addAll(entries.get(hash), resultEntries));
            }
            else {
                entries.put(hash, resultEntries);
            }
        }

        return new SignatureIndex(entries);
    }

    /**
     * Returns a Version object representing the version encoded in the input stream
     * @param stream Input stream
     * @return Required version
     */
    private static Version readVersion(InputStream stream) throws IOException {
        // A count of zero or below yields the shared EMPTY version, which leaves that side of the
        // range unbounded. Example: count 3 followed by 1, 2, 0 gives 1.2.0.
        int numParts = (int)ByteUtils.readVarLong(stream);
        Version version;

        if (numParts <= 0)  {
            version = Version.EMPTY;
        }
        else {
            long[] parts = new long[numParts];

            for (int i = 0; i < parts.length; ++i) {
                parts[i] = ByteUtils.readVarLong(stream);
            }

            version = new Version(parts);
        }

        return version;
    }



}
