package com.peltara.app.core.device;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats which can be used across components.
 */
public class DateFormats {

    /**
     * This will return the provided Date as sent in ISO8601 format. Where applicable the timezone info will have a
     * colon as required by ISO8601.
     * 
     * @param date
     *            The date to be converted
     * @return The ISO8601 formatted string.
     */
    public static String formatIso8601(Date date) {
        // Uses the default time zone and locale. Z prints the offset as four digits with no colon,
        // such as +0530.
        String rawRepresentation = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")).format(date);
        int dateSize = rawRepresentation.length();
        // The offset always fills the last four characters, so splitting at length minus 4 turns
        // +0530 into +05:30.
        int firstTimezoneDigitOffset = dateSize - 4;
        StringBuffer resultBuffer = new StringBuffer(rawRepresentation.substring(0, firstTimezoneDigitOffset));
        resultBuffer.append(rawRepresentation.substring(firstTimezoneDigitOffset, firstTimezoneDigitOffset + 2));
        resultBuffer.append(":");
        resultBuffer.append(rawRepresentation.substring(firstTimezoneDigitOffset + 2));
        return resultBuffer.toString();
    }

    /**
     * Will take a iso date string that will may have a : in the time and make it work with
     * 
     * SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
     * 
     * @param isoString
     *            The iso string to be converted.
     * @return A string suitable to be parsed into a date by
     *         SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
     * @throws ParseException
     *             if the string has an unexpected length.
     */
    private static String normalizeIso(String isoString)
            throws ParseException {
        String result;
        // Length 20 ending in Z is the UTC form. SimpleDateFormat cannot read Z, so it becomes
        // +0000.
        if (isUtcZ(isoString)) {
            result = replaceZWithOffset(isoString);
        } else if (isoString.length() == 25 || isoString.length() == 24) {
            if (isoString.length() == 25) {
                char plusOrMinus = isoString.charAt(19);
                if ('+' == plusOrMinus || '-' == plusOrMinus) {
                    if (':' == isoString.charAt(22)) {
                        // Drops the colon at index 22, so +05:30 becomes +0530 and the string
                        // takes the 24-character form.
                        result = isoString.substring(0, 22) + isoString.substring(23);
                    } else {
                        result = isoString;
                    }
                } else {
                    // With no sign at index 19 the string is left unchanged, and parse() decides
                    // whether it is readable.
                    result = isoString;
                }
            } else {
                result = isoString;
            }
        } else {
            // Any other length is rejected here, before any parsing is attempted.
            throw new ParseException("Server sent date with wrong size. " +
                    "Expected 25, 24, 20, but actual " +
                    Integer.toString(isoString.length()) + " raw string = " +
                    isoString, 0/* errorOffset */);
        }

        return result;
    }

    private static boolean isUtcZ(String isoString) {
        return (isoString.length() == 20 && isoString.endsWith("Z"));
    }

    /**
     * JDK SimpleDateFormat can't handle "Z" as timezone form, so we replace "Z"
     * with "+0000".
     */
    private static String replaceZWithOffset(String isoString) {
        return isoString.substring(0, isoString.length()-1) + "+0000";
    }

    /**
     * Parse the given ISO 8601 date string to derive a java a Date object.
     * 
     * @param isoString a non-null ISO 8601 date string.
     * @return the date.
     * @throws ParseException if the string is not parsable.
     */
    public static java.util.Date parseIso(String isoString)
            throws ParseException {
        // Created on each call because SimpleDateFormat instances are not thread-safe. A null
        // isoString throws NullPointerException in normalizeIso.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

        String parseLine = normalizeIso(isoString);
        // parse() reads from the start of the string and may ignore trailing text.
        return dateFormat.parse(parseLine);
    }


    /**
     * Formats a Date and Time into an HTTP-date as defined by RFC 1123.
     * 
     * @return Returns string representation of the date and time in HTTP-date RFC 1123 format.
     */
    public static String formatRfc1123(Date date) {
        // Locale.US keeps the day and month names in English. The GMT zone makes z print GMT, as
        // RFC 1123 requires.
        SimpleDateFormat rfc1123Format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        rfc1123Format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return rfc1123Format.format(date);
    }

    /**
     * Will return the current date (as of the invocation of this method) in the ISO8601 string form.
     * 
     * @return the ISO8601 representing the current date.
     * @see #formatIso8601(Date)
     */
    public String formatNow() {
        // Uses the default time zone, as formatIso8601 does.
        return formatIso8601(Calendar.getInstance().getTime());
    }

    /**
     * This will return the provided Date as sent in UTC format with a six-digit fractional seconds field.
     * 
     * @param d the date to be converted
     * @return UTC representation of the date.
     * 
     */
    public static String formatUtcMicros(Date d) {
        // SSS prints milliseconds as three digits and three literal zeros fill the microsecond
        // places. For example, 123 ms prints as 123000.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.US);
        // The zone must be UTC because the pattern ends in a literal 'Z'.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(d);
    }
}
