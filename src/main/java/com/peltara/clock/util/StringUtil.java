package com.peltara.clock.util;

import java.util.Arrays;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringUtil {
    private static final Logger logger = LoggerFactory
            .getLogger(StringUtil.class);


    /**
     * Joins an array of strings into a single string with each token separated by provided token.
     *
     * @param token to separate joined tokens
     * @param strings to be joined
     * @return string concat from all strings provided
     */
    public static String join(String token, String... strings) {
        // Null entries are skipped and add no separator, so join(",", "a", null, "b") gives "a,b".
        StringBuffer stringToExecute = new StringBuffer();
        for (String str : strings) {
            if (str != null) {
                if (stringToExecute.length() != 0) {
                    stringToExecute.append(token);
                }
                stringToExecute.append(str);
            }
        }
        return stringToExecute.toString();
    }


    /**
     * Splits a string into new strings of given length.
     *
     * @param string a string to split
     * @param splitLength length of each split
     * @return returns array of strings with given length
     */
    public static String[] split(String string, int splitLength) {

        // Zero split length, null or empty input returns an empty array, not null.
        if (splitLength == 0 || string == null || string.length() == 0) {
            return new String[0];
        }

        int start = 0;
        int sourceLength = string.length();
        // The last part holds the remainder. For example, 10 chars split by 4 gives 3 parts of
        // lengths 4, 4 and 2.
        String[] parts = new String[(int) Math.ceil((double)sourceLength / splitLength)];
        for (int i = 0; start < sourceLength; i++) {
            int end = start + Math.min(sourceLength - start, splitLength);
            parts[i] = string.substring(start, end);
            start = end;
        }
        return parts;
    }

    private final static char[] HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Encode a byte array to a hex string
     *
     * @param bytes - byte array to convert to a hex string
     * @return - hex digit string
     */
    public static String encodeHex(byte[] bytes) {
        if ( bytes == null ) {
            return null;
        }

        StringBuilder r = new StringBuilder();

        for ( byte b : bytes ) {
            // Masking drops sign extension, so byte -1 becomes 255 and encodes as "ff".
            int v = (int) b & 0xFF;
            r.append(HEX_DIGITS[v >>> 4]);
            r.append(HEX_DIGITS[v & 0x0F]);
        }

        return r.toString();
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            // Adding 0x100 forces three hex digits so substring(1) keeps the leading zero. For
            // example, 0x0a gives "10a", then "0a".
            sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }
    
    
    /**
     * decode a hex string to byte array
     *
     * Provided string must have length%2==0
     *
     * @param s - hex string to convert to byte array
     * @return - decoded byte array
     */
    public static byte[] decodeHex(String s) {
        // Null or odd length logs a warning and returns null. A non-hex pair makes parseInt throw
        // NumberFormatException.
        if (s == null || s.length() % 2 != 0) {
            logger.warn("Cannot convert null or odd-lengthed string: " + s);
            return null;
        }

        byte[] r = new byte[s.length() / 2];

        for (int i = 0, j = 0; i < s.length(); i+=2, j++) {
            // The cast keeps the low 8 bits, so "ff" (255) is stored as byte -1.
            r[j] = (byte) Integer.parseInt(s.substring(i, i + 2), 16);
        }

        return r;
    }

    /**
     * Repeat the given char for given number of times
     *
     * @param c
     * @param times
     * @return String containing chars repetition
     */
    public static String repeat(char c, int times) {
        // Zero gives an empty string; a negative count throws NegativeArraySizeException.
        char[] chars = new char[times];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    /**
     * Format 1 uppercases everything and 2 uppercases the first char. Format 3 uppercases the
     * first char of each space-separated word. Any other value lowercases. Null or empty input is
     * returned unchanged.
     */
    public static String changeCase(String value, int format) {
        if(value!=null && value.length()>0) {
            switch(format) {
                case 1:
                    value = value.toUpperCase(Locale.getDefault());
                    break;
                case 2:
                    value = Character.toUpperCase(value.charAt(0)) + value.substring(1);
                    break;
                case 3:
                    String titleCased = value;
                    boolean capitalizeNext = true;

                    for(int index = 0; index < titleCased.length(); ++index) {
                        if(capitalizeNext) {
                            titleCased = titleCased.substring(0, index) + Character.toUpperCase(titleCased.charAt(index)) + titleCased.substring(index + 1);
                            capitalizeNext = false;
                        } else if(titleCased.charAt(index) == 32) {
                            // Only the space character (32) starts a new word; tabs and other
                            // whitespace do not.
                            capitalizeNext = true;
                        }
                    }

                    value = titleCased;
                    break;
                default:
                    value = value.toLowerCase(Locale.getDefault());
            }
        }

        return value;
    }
}
