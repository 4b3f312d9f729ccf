package com.peltara.buffer;

import com.peltara.compression.BlockIndex;
import com.peltara.compression.IndexedBlock;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * See findMatch.
 */
public class ByteSequenceMatcher {

    public static class MatchResult {
        public final ListenableByteSource pattern;
        /**
         * Index in buf at which the pattern starts.
         */
        public final int offset;
        public MatchResult(ListenableByteSource pattern, int offset) {
            this.pattern = pattern;
            this.offset = offset;
        }
    }

    private final BlockIndex trie = new BlockIndex();
    /**
     * The hash window equals the shortest pattern length. This state is shared across findMatch
     * calls on the same instance.
     */
    private final RollingHash hasher;

    public ByteSequenceMatcher(ArrayList<byte[]> sourceChunks) {
        trie.buildFromChunks(sourceChunks);
        hasher = new RollingHash(trie.getMinLength());
    }

    private ListenableByteSource matchPattern(ArrayList<IndexedBlock> entries, byte[] buf, int offset) {
        if (entries == null || entries.isEmpty()) {
            return null;
        }

        Iterator<IndexedBlock> it = entries.iterator();
        while (it.hasNext()) {
            IndexedBlock b = it.next();
            byte[] ref = b.toBytes();
            // Bounded by buf.length, not by the search range, so a match may extend past offset +
            // len.
            if (ref.length <= buf.length - offset) {
                boolean itsaMatch = true;
                // Compares from the last byte backward. The first entry that matches in list order
                // wins.
                for (int i = ref.length - 1; itsaMatch && i > -1; i--) {
                    itsaMatch = buf[offset + i] == ref[i];
                }
                if (itsaMatch) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * findMatch reads from the given byte buffer starting at offset and incrementing offset until
     * a pattern is matched. The search covers the <code>len</code> bytes starting at offset. In other words,
     * if you want to start searching at position n in buf and stop searching at position k in buf, pass
     * offset = n and len = k - n. If you want to find the first pattern match in buf, pass offset = 0 and
     * len = buf.length. If you want to parse through the entire buffer, try this:
     * <p/>
     * List ret = new ArrayList();
     * int offset = 0;
     * ByteSequenceMatcher.MatchResult result = null;
     * while ((result = matcher.findMatch(buf, offset, buf.length - offset)) != null) {
     * ret.add(result.pattern);
     * offset = result.offset+1;
     *
     * @throws IllegalArgumentException if offset + len > buf.length
     */
    public MatchResult findMatch(byte[] buf, int offset, int len) {
        if (offset + len > buf.length) {
            throw new IllegalArgumentException("len must not exceed length of buffer");
        }
        // A range shorter than the shortest pattern cannot contain a match.
        if (len < trie.getMinLength()) {
            return null;
        }

        /*
        compute initial hash at offset and look for matches
         */
        hasher.computeHash(buf, offset);
        ListenableByteSource match;
        ArrayList<IndexedBlock> blocks;
        blocks = trie.findBlocks(hasher.getHash());
        if ((match = matchPattern(blocks, buf, offset)) != null) {
            return new MatchResult(match, offset);
        }
        /*
        loop through the bytes, and get matches until we match something
        or the end of the buffer
         */
        final int limit = offset + len;
        final int minLength = trie.getMinLength();
        int ix = offset + minLength;
        // The last window checked ends at limit - 1, so every start position whose window fits in
        // the range is tried.
        while (ix < limit) {
            // Drops the byte that leaves the window and adds buf[ix]. Example with minLength 4 and
            // offset 0: the first roll removes buf[0] and adds buf[4], so the window covers 1..4
            // and offset becomes 1.
            blocks = trie.findBlocks(hasher.rollHash(buf[ix - minLength], buf[ix]));
            offset++;
            if ((match = matchPattern(blocks, buf, offset)) != null) {
                return new MatchResult(match, offset);
            }
            ix++;
        }
        return null;
    }
}
