package com.peltara.buffer;

/**
 * This class provides encoding methods for raw hexadecimal data.
 * The encoding represents each byte of data as two ascii bytes 0-9 and a-f for
 * the hex value.
 */
public class HexEncoder {

    /**
     * List of characters used to represent hex digits
     */
    private static final byte hexDigits[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };


    /**
     * Perform a hex encoding of the byte array.
     */
    public static byte[] encode(byte[] data) {
        // A null array throws NullPointerException here, while encodeToString returns null.
        return encode(data, 0, data.length);
    }

    public static String encodeToString(byte[] data) {
        if (data == null) { return null; }
        return new String(encode(data));
    }

    /**
     * Perform a hex encoding of the byte array.
     */
    public static byte[] encode(byte[] data, int offset, int length) {
        // Two output bytes per input byte. For example, {0x0A, 0xFF} gives "0aff". The & 0xf after
        // >> 4 drops the sign extension of negative bytes.
        byte[] hex = new byte[length * 2];
        int i = offset;
        // Stops when i reaches offset + length. A length of 0 gives an empty array.
        while (i != length + offset) {
            hex[(i - offset) * 2] = hexDigits[((data[i] >> 4) & 0xf)];
            hex[(i - offset) * 2 + 1] = hexDigits[(data[i] & 0xf)];
            i++;
        }
        return hex;
    }

}
