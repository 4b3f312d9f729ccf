package com.peltara.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Common utilities for working with ByteBuffer and byte arrays.
 */
public class ByteUtils {

    static {
        org.slf4j.LoggerFactory.getLogger(ByteUtils.class);
    }

    /**
     * Returns a view of length bytes starting at absolute index offset, whatever the current
     * position of b is. The view shares content with b, so writes go through. The position of b is
     * restored afterwards, so callers never see it move. If length is past what remains, limit()
     * throws, and the finally block still restores the position.
     */
    public static ByteBuffer slice(ByteBuffer b, int offset, int length) {
        int positionSave = b.position();
        try {
            b.position(offset);
            ByteBuffer slice = b.slice();
            slice.limit(length);
            return slice;
        } finally {
            // Restore position to original value even if there was an
            // exception.
            b.position(positionSave);
        }
    }

    /**
     * Read a little-endian ordered 32-bit integer
     * from a ByteBuffer.
     *
     * @param b the buffer to read from
     * @param offset the offset within the buffer (does not advance buffer
     *               position; this is an absolute read).
     */
    public static int readIntLe(ByteBuffer b, int offset) {
        // Each byte is masked after shifting, which drops the sign extension of negative bytes.
        // For example, bytes 01 02 03 04 give 0x04030201. Absolute gets leave the position
        // unchanged.
        int result = (b.get(offset) & 0xFF) |
                ((b.get(offset + 1) << 8) & 0xFF00) |
                ((b.get(offset + 2) << 16) & 0xFF0000) |
                ((b.get(offset + 3) << 24) & 0xFF000000);
        return result;
    }

    /**
     * Covers offset up to the limit of b. For example, limit 100 and offset 40 give a 60-byte
     * view.
     */
    public static ByteBuffer sliceFrom(ByteBuffer b, int offset) {
        return ByteUtils.slice(b, offset, b.limit() - offset);
    }

    /**
     * Read a little-endian-ordered short integer from a ByteBuffer.
     */
    public static int readShortLe(ByteBuffer b, int offset) {
        // The result is unsigned, 0 to 65535. For example, bytes 0xFF 0x80 give 0x80FF (33023).
        return (b.get(offset) & 0xFF) | ((b.get(offset + 1) << 8) & 0xFF00);
    }

    /**
     * Each byte holds 7 value bits, lowest group first, and its high bit marks that another byte
     * follows. For example, 0xAC 0x02 gives 0x2C | (0x02 << 7) = 300. End of stream partway
     * through a value throws IOException.
     */
    public static long readVarLong(InputStream stream) throws IOException {
        long result = 0;
        int shift = 0;
        long more;
        do {
            long b = stream.read();
            if (b == -1) {
                throw new IOException("EOF reached during decode");
            }
            b &= 0xFF;
            // b is a long, so the shift is done in 64 bits and groups past bit 31 are kept.
            result |= (b & 0x7F) << shift;
            more = b & 0x80;
            shift += 7;
        } while (more != 0);
        return result;
    }

    private static final char hexDigits[] = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Generate a hexdump and ASCII display of a byte array for visualization
     * during debugging.
     *
     * @param data the bytes
     * @param length the number of bytes to include in the dump
     * @param bytesPerLine the number of bytes per line of output
     * @return the hexdump
     */
    public static String hexDump(byte[] data, int length, int bytesPerLine) {
        return hexDump(data, 0, length, bytesPerLine);
    }

    /**
     *
     * @param data the data
     * @param offset the offset to start from
     * @param length the number of bytes to include
     * @param bytesPerLine the number of bytes per line of output
     * @return the hexdump
     */
    public static String hexDump(byte[] data, int offset, int length, int bytesPerLine) {
        return hexDump(data, offset, length, bytesPerLine, true);
    }

    /**
     * Each line holds an 8-digit hex offset (offset plus line start), the hex bytes and their
     * printable characters. A length of 0 or less gives an empty string. For example, bytesPerLine
     * 16 and length 20 give two lines, the second with 4 bytes and 12 placeholders.
     */
    public static String hexDump(byte[] data, int offset, int length,
                                 int bytesPerLine, boolean spaceAfterAscii) {
        StringBuilder sb = new StringBuilder();
        int lineOffset = 0;
        while (length > 0) {
            StringBuilder sbHex = new StringBuilder();
            StringBuilder sbAscii = new StringBuilder();
            for (int i = 0;  i < bytesPerLine && i < length; i++) {
                byte b = data[i + offset + lineOffset];
                int ubyte = b & 0xFF;
                sbHex.append(hexDigits[ubyte >> 4]);
                sbHex.append(hexDigits[ubyte & 0xF]);
                sbAscii.append(printableChar(b));
                sbHex.append(" ");
                if (spaceAfterAscii) sbAscii.append(" ");
            }
            // Only the last, short line is padded, so its columns line up with full lines.
            if (length < bytesPerLine) {
                for (int i = 0; i < bytesPerLine - length; i++) {
                    sbHex.append(".. ");
                    sbAscii.append(". ");
                }
            }
            String line = String.format("%08x: | %s | %s |\n",
                    offset + lineOffset, sbHex.toString(), sbAscii.toString());
            sb.append(line);
            // length may go negative on the last line, which ends the loop.
            length -= bytesPerLine;
            lineOffset += bytesPerLine;
        }
        return sb.toString();
    }
    /**
     * Uses absolute gets, so the buffer position does not change. Unlike printableChar, a space
     * shows as '.'. Bytes 0x80 and up are negative here, so they also show as '.'. Padding in the
     * ASCII column is blank.
     */
    public static String hexDump(ByteBuffer data, int offset, int length,
                                 int bytesPerLine)
    {
        StringBuilder sb = new StringBuilder();
        int lineOffset = 0;
        while (length > 0) {
            StringBuilder sbHex = new StringBuilder();
            StringBuilder sbAscii = new StringBuilder();
            for (int i = 0;  i < bytesPerLine && i < length; i++) {
                byte b = data.get(i + offset + lineOffset);
                int ubyte = b & 0xFF;
                sbHex.append(hexDigits[ubyte >> 4]);
                sbHex.append(hexDigits[ubyte & 0xF]);

                if (b > 32 && b <= 126) {
                    sbAscii.append((char)b);
                } else {
                    sbAscii.append('.');
                }
                sbHex.append(" ");
                sbAscii.append(" ");
            }
            if (length < bytesPerLine) {
                for (int i = 0; i < bytesPerLine - length; i++) {
                    sbHex.append(".. ");
                    sbAscii.append("  ");
                }
            }
            String line = String.format("%08x: | %s | %s |\n",
                    offset + lineOffset, sbHex.toString(), sbAscii.toString());
            sb.append(line);
            length -= bytesPerLine;
            lineOffset += bytesPerLine;
        }
        return sb.toString();
    }

    /**
     * Efficiently fill a range of a byte array with a constant value.
     *
     * <p>This implementation attempts to fill the range by basically
     * doubling the size of a block of bytes at each step.
     *
     * @param a the array
     * @param fromIndex the index of the first element (inclusive) to be filled
     * @param toIndex the index of the last element (exclusive) to be filled
     * @param val the value to be stored in all elements of the array
     * @see java.util.Arrays#fill(byte[], byte)
     * @see java.util.Arrays#fill(byte[], int, int, byte)
     */
    public static void fill(byte[] a, int fromIndex, int toIndex, byte val)
    {
        // Writes the first element, then copies the filled prefix onto the next block, doubling
        // each pass. For example, len 10 copies 1, 2 and 4 bytes, then 2 bytes capped by the end.
        int len = toIndex - fromIndex;
        if (len > 0) a[fromIndex] = val;
        for (int i = 1; i < len; i += i) {
            int n = i;
            // Caps the last copy at the end of the range. Because n never exceeds i, source and
            // destination never overlap.
            if (n >= len - i) n= len - i;
            System.arraycopy(a, fromIndex, a, i + fromIndex, n);
        }
    }

    /**
     * Return the ASCII character representation for a given byte if
     * it's printable, otherwise return '.'.
     */
    public static char printableChar(byte b) {
        // Printable means 32 (space) through 126. Negative bytes (0x80 and up) return '.'.
        if (b >= 32 && b < 127) {
            return (char)b;
        } else {
            return '.';
        }
    }

    /**
     * Reverse the byte order of an integer.
     *
     * @param q
     *            the integer to swap endianness
     * @return the reversed integer
     */
    public static int swapEndianInt(int q) {
        // The masks drop the sign extension from >>. For example, 0x11223344 becomes 0x44332211.
        return ((q << 24) & 0xFF000000) | ((q << 8) & 0x00FF0000)
                | ((q >> 8) & 0x0000FF00)
                | ((q >> 24) & 0x000000FF);
    }

    /**
     * Reverse the byte order of a short.
     * @param q
     *            the integer to swap endianness
     * @return the reversed integer
     */
    public static short swapEndianShort(short q) {
		/* get the two bytes, reverse them and OR them back together */
        return (short) ((q << 8 & 0xFF00) | (q >> 8 & 0x00FF));
    }

    /**
     * High byte first. For example, 0x1234 gives {0x12, 0x34}.
     */
    public static byte[] shortToBytes(short q){
        return new byte[]{
                (byte) (q >> 8 & 0xFF), (byte) (q & 0xFF)
        };
    }

    /**
     * Alternate implementation for {@link #swapEndianShort(short)} using AND
     * for masking and >>> for shifting.
     *
     * @param q
     *            the integer to swap endianness
     * @return the reversed integer
     */
    public static short swapEndianShort2(short q) {
        // q is widened to int with sign extension, and the 0xFF mask removes it. For example,
        // 0x1234 becomes 0x3412.
        return (short)(((q >>> 8) & 0xFF) | ((q << 8) & 0xFF00));
    }
}
