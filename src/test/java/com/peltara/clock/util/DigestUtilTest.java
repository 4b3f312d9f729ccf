package com.peltara.clock.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class DigestUtilTest {

    @Test
    public void hashIsHexSha1OfUtf8Text() {
        // FIPS 180 test vector for "abc".
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", DigestUtil.hash("abc"));
    }

    @Test
    public void digestOfBytesMatchesFromHexOfKnownDigest() {
        assertArrayEquals(DigestUtil.fromHex("a9993e364706816aba3e25717850c26c9cd0d89d"),
                DigestUtil.digest("abc".getBytes()));
    }

    @Test
    public void saltChangesTheDigest() {
        byte[] data = "abc".getBytes();
        assertNotEquals(DigestUtil.digestWith(data, ""), DigestUtil.digestWith(data, "salt"));
    }
}
