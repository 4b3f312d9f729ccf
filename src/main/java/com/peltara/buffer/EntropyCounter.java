package com.peltara.buffer;

/**
 * Computes Shannon entropy of a block of data
 *
 */
public class EntropyCounter {

    private static final double c_logOf256;

    static {
        org.slf4j.LoggerFactory.getLogger(EntropyCounter.class);
        String[] compressedMimeTypes = {
            "zip",
            "java-archive",
            "vnd.android.package-archive"
        };
        // Dividing natural logs by log 256 gives log base 256, which scales byte entropy into
        // [0,1].
        c_logOf256 = Math.log(256);
    }

    // m_counts[i] contains the number of times a byte with value i occurred
    private long[] m_counts;
    // Number of bytes that have occurred
    private long m_total;

    /**
     * Constructor
     */
    public EntropyCounter() {
        reset();
    }

    /**
     * Adds a single byte to the set.
     *
     * @param b Byte
     */
    public void countByte(int b) {
        // Masking maps signed bytes into 0..255; for example -1 is counted in slot 255.
        m_counts[b & 255] += 1;
        m_total += 1;
    }

    /**
     * Resets the state so it can be used for another file
     */
    public void reset() {
        // 1 count slot per byte value of 0-255
        m_counts = new long[256];
        // A fresh array replaces the old counts, so no earlier counts survive a reset.
        m_total = 0;
    }


    /**
     * Counts the bytes, this method has the same semantics as
     * {@link InputStream#read(byte[], int, int)}
     * @param data
     * @param offset
     * @param length
     */
    public void countBytes(byte [] data, int offset, int length) {
        // offset and length must lie within data; the total grows by length, not by bytes
        // distinct.
        int limit = offset + length;
        for (int index=offset;index<limit;index++) {
            m_counts[data[index] & 255] += 1;
        }
        m_total += length;
    }

    /**
     * Calculates the Shannon entropy of the object
     *
     * @return Shannon entropy in range of [0,1]
     */
    public double entropy() {
        // With nothing counted every slot is zero and skipped, so an empty counter returns 0.0
        // rather than NaN.
        return computeEntropy(m_counts,m_total);
    }

    /**
     * Compute Shannon entroy for a set of byte counts
     *
     * @param counts Computing entropy over {@code counts}
     * @param total  {@code counts[i].sum = total}
     * @return Shannon entropy
     */
    private static double computeEntropy(long[] counts, long total)
    {
        double entropy = 0.0;
        for (int b=0;b<256;b++){
            long value = counts[b];
            if (counts[b]==0)
                continue;
            // Compute probability to hit these counts
            double p = (double)value / (double)total;
            // Example: 256 distinct bytes seen once each give p = 1/256, each term 1/256, total
            // 1.0. One repeated byte gives p = 1 and entropy 0.
            double epm = p*(Math.log(p)/c_logOf256);
            entropy -= (epm);
        }
        return entropy;
    }
}
