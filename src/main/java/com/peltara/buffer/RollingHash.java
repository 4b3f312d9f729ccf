package com.peltara.buffer;

/**
 * Each step rotates the hash left by 1 and XORs in a per-byte table value. After windowSize steps,
 * a byte's value has been rotated by windowSize, which is exactly what windowTable holds, so
 * removing that byte takes one XOR. The hash lives in the instance and changes on every call.
 */
public final class RollingHash {
    /* Table of precomputed 32-bit values for each possible byte value. */
    private static final int[] byteTable = {-100232873, -528387156, -1267624386, -385931130, 1068096113, 2132326845, 731226496,
            282412340, -977603280, -1800319179, 1951415408, 1984740693, -2079813340, 1996003303, 684828646, 1354390681,
            -1974896504, -763597549, 1014156044, 1058796759, -530008233, 770676714, 37843323, 201835556, -1450742958,
            -420426965, -1681461631, -69990360, -125166651, 1518275417, 229623762, 326548486, 1573429442, 791245166,
            -550568732, 850009346, 1721760657, -143894654, 1707696972, 1682402955, -1824058432, -1179711653, 558572699,
            -551001295, -2124474251, 1806506823, 1034592722, -1717795088, 1514284511, 1621317585, 1435258381, 959169832,
            321446396, -193221085, 1559283726, 423123780, 2002435327, -1811094436, -930712970, -1732104141, -484946055,
            400338006, 158481780, -1867023521, -1654274044, 212125429, -2099375191, 1298074150, -1281025024,
            -1371943528, 795185706, 634950268, -1685622373, -1868398399, -1232686420, 1721314873, -1002097755,
            -2114266167, -1906342486, 2037613430, -783981350, 1175249309, 1993681726, -936490492, 358826014,
            -1130297991, 673752885, 1247180553, 932045086, -258709884, -269957627, 194203685, -152559728, 2135433618,
            -1278511378, -964490865, 1281545561, -264682938, 1645790291, -1005970464, 1059917245, 1062192490,
            1659599039, -998388397, 982780540, -798067696, -1311951728, 804179472, -1740428817, 102084113, 865108262,
            523380157, 744665104, 348371233, -241587475, -1175524341, -1093630960, 2063126441, -1510285249, 1413732445,
            1820704388, 2082602211, 64576634, 234891180, 1822014948, 1741697273, -1766580742, -366903406, 2115183336,
            449304961, -1665781275, -1669926245, 1479442022, -1133938478, 1583401893, 134930632, -1544206191, 145553707,
            1724145738, 1195381669, -964637480, -2108548555, 1428241255, -2032633194, -1094738495, 2088774924,
            1493323016, 192287997, -1975234481, -1143830869, 1996466796, 1520783043, 830458110, 707600335, 1269333896,
            -1173112546, 245330556, 984964032, 2063465935, 1555479581, 981668747, 425368919, 1681323836, -1854633698,
            1442865528, 1859387131, -264104497, -337010052, -1108139278, 633843577, 1253320366, -1468192364, 1042756804,
            -1382207556, 1921905582, 1868240785, 1917722844, -1936170256, -1653799012, -2113621771, -592979170,
            839686401, 390798714, -710764635, 785470880, -1075871092, 1307072144, -1948413154, 202845600, -688941692,
            644416573, 215998270, 1208332603, -1950644467, 1270551331, -1965998164, -1699766478, 127332064, 240809995,
            -1280702690, -1022619412, -1795570069, 792688478, -1495959511, -1793995040, -203957275, 746933448,
            1930791679, -2137682800, -1184446502, 196763902, -73838029, -1970644277, 1899594245, 629806013, 1610377029,
            -1099142406, 1971709125, 2137235737, -2113283533, 1672896821, 2103332816, 1282202223, -1819937741,
            -1421044345, 841635912, -1768122131, 513782672, -1684796708, 1264546203, 1837314175, 1661061217,
            -2016227742, -1270440206, 1851824888, -1329495412, 1311230708, -1418280752, -1996282289, -1478320434,
            1129022747, -461295066, -1178925165, -1513998502, 2014184567, -898240175, 119135275, 539346475, 1342300674,
            -1239312210, 1035789242, -1105133165, 485048970, 8667862, 156116010, -1445233077, 819144584, -916463717,
            -1891317823, -637048064, 1024629621, 1466982274, -1567437678, -1824492528};

    /** Table used for adjusting byte value for rotation. */
    private int[] windowTable = null;

    /** Current hash val. */
    private int hash;

    /** Window size to use in bytes. */
    private int windowSize;

    /** Bit mask. */
    private int mask;

    /**
     * Accepts the window size and initializes the mask and precomputes
     * the window table.
     *
     * @param windowSize
     *            The window size used by the sliding window function.
     */
    public RollingHash(final int windowSize) {
        // The size must be at most 31 so that 32 - windowSize is a shift of at least 1.
        if (windowSize > 31) {
            throw new IllegalArgumentException(
                    "Window size is too large; hashing will fail.");
        }

        this.windowSize = windowSize;

        // Sets the low windowSize bits. For example, 5 gives 0x1F.
        for (int i = 0; i < windowSize; i++) {
            this.mask = (this.mask << 1) | 1;
        }

        initWindowTable();
    }

    /**
     * Precompute each byte table value rotated left by the window size.
     */
    private void initWindowTable() {
        this.windowTable = new int[256];

        for (int i = 0; i < 256; i++) {
            // Rotates left by windowSize. The arithmetic >> sign-extends, so mask keeps only the
            // windowSize bits that wrap to the bottom.
            this.windowTable[i & 0xFF] = ((byteTable[i & 0xFF] >> (32 - this.windowSize)) & this.mask)
                    | (byteTable[i & 0xFF] << this.windowSize);
        }
    }

    /**
     * @return The current hash value.
     */
    public int getHash() {
        return hash;
    }

    /**
     * Initialize the hash value for the given byte array with the first window.
     *
     * @param data
     *            The byte array to compute the initial has for.
     * @return The current hash value.
     */
    public int computeHash(final byte[] data) {
        return computeHash(data, 0);
    }

    /**
     * Initialize the hash value for the given byte array with the first window.
     *
     * @param data
     *            The byte array to compute the initial hash for.
     * @param offset
     *            The start offset for computing the initial hash for.
     * @return the current hash value.
     */
    public int computeHash(final byte[] data, final int offset) {
        // Hashes up to windowSize bytes from offset and discards any earlier hash state.
        int limit;

        if (data.length - offset < windowSize) {
            limit = data.length - offset;
        } else {
            limit = windowSize;
        }

        hash = 0;
        for (int i = 0; i < limit; i++) {
            // Rotates left by 1. The & 1 drops the sign bits that >> copies in.
            hash = (hash << 1) | ((hash >> 31) & 1);
            hash = hash ^ byteTable[data[i + offset] & 0xFF];
        }

        return hash;
    }

    /**
     * Accepts a byte to remove from the sliding window (prev) followed by a
     * byte to add to the sliding window (next). It uses the precomputed window
     * table for the removed byte and the static byte table for the added byte.
     *
     * @param prev
     *            The previous byte, or the byte that should be removed from the
     *            sliding window.
     * @param next
     *            The next byte, or the byte that should be added the sliding
     *            window.
     *
     * @return The resulting hash after rotation.
     */
    public int rollHash(final byte prev, final byte next) {
        // Left rotate.
        hash = (hash << 1) | ((hash >> 31) & 1);

        // XOR out the byte leaving the sliding window.
        hash = hash ^ windowTable[prev & 0xFF];

        // XOR in the byte entering the sliding window.
        hash = hash ^ byteTable[next & 0xFF];

        // prev must be the byte that entered exactly windowSize steps earlier. With window
        // data[k..k+w-1], pass prev = data[k] and next = data[k+w]; the result then equals
        // computeHash(data, k + 1). Any other prev makes the hash drift from the window.
        return hash;
    }
}
