package com.peltara.buffer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 decoding of policy data. With flags 0 (the default) line breaks and other characters
 * outside the alphabet are skipped, as in a MIME body.
 */
public final class Base64Util {

    public static final int DEFAULT = 0;

    private Base64Util() {
    }

    /**
     * @throws IllegalArgumentException when the input is not valid base64
     */
    public static byte[] decode(byte[] input, int flags) {
        return Base64.getMimeDecoder().decode(input);
    }

    public static byte[] decode(String input, int flags) {
        return decode(input.getBytes(StandardCharsets.US_ASCII), flags);
    }
}
