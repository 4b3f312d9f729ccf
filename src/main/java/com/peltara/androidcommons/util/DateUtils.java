/*
 * Formats and parses dates for display and for ISO 8601 exchange. The String entry points return
 * text that starts with a letter unchanged. Other text is parsed with yyyy-MM-dd and then
 * dd.MM.yy, falls back to the current time when both fail, and goes on to the relative or
 * month-year formatter. Relative output is "Today", "Yesterday", a weekday name or a full date,
 * chosen by same-day and last-week checks against the current clock.
 */
package com.peltara.androidcommons.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Conveniently access the many Date formatting options you may want based on Locale
 */
public final class DateUtils {

    private static final Logger logger = LoggerFactory.getLogger(DateUtils.class);
    private static final Pattern leadingLetterPattern = Pattern.compile("^[a-zA-Z]+");

    private DateUtils() {
    }

    /**
     * The returned string will contain the offset portion of the date formatted as
     * -HH:MM.
     *
     * @param date to be formatted
     * @return A string in ISO8601 format
     */
    public static String formatIso8601WithColonOffset(Date date) {
        // Z yields a signed four-digit offset, e.g. "2021-03-05T14:30:00+0200"; the last four
        // characters are split into hour and minutes to give "+02:00". The date is formatted in
        // the JVM default time zone.
        String basicIso8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(date);
        int offset = basicIso8601.length() - 4;
        StringBuffer result = new StringBuffer(basicIso8601.substring(0, offset));
        String hour = basicIso8601.substring(offset, offset + 2);
        String minutes = basicIso8601.substring(offset + 2);
        return result.append(hour).append(':').append(minutes).toString();
    }

    public static String formatUtcIso8601(Date date) {
        // The Z is a quoted literal, not an offset, so the formatter must be set to UTC for the
        // text to be correct.
        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return isoDateFormat.format(date);
    }

    public static Date parseUtcIso8601(String date) throws ParseException {
        // The input must end in a literal Z; an offset such as +02:00 in its place makes parse
        // throw ParseException.
        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return isoDateFormat.parse(date);
    }

    public static String formatRelativeDate(final String date) {

        final String result;

        // Text that already starts with a letter, such as "Yesterday", is returned as is.
        if (startsWithLetter(date)) {
            result = date;
        } else {
            result = formatRelativeDate(parseDateToCalendar(date));
        }

        return result;
    }

    /** As {@link #formatRelativeDate(String)} for a date already parsed. */
    public static String formatRelativeDate(final Date date) {
        Calendar myCal = Calendar.getInstance();
        myCal.setTime(date);
        return formatRelativeDate(myCal);
    }

    private static String formatRelativeDate(final Calendar myCal) {
            String formattedDate;
            // Today and Yesterday are checked only inside the last-week window; dates further back
            // or in the future use the full form, e.g. "March 5, 2021" in an English locale.
            if (isWithinLastWeek(myCal)) {
                if (isToday(myCal)) {
                    formattedDate = "Today";
                } else if (isYesterday(myCal)) {
                    formattedDate = "Yesterday";
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.getDefault());
                    formattedDate = format.format(myCal.getTime());
                }

            } else {
                SimpleDateFormat format = new SimpleDateFormat("LLLL d, yyyy", Locale.getDefault());
                formattedDate = format.format(myCal.getTime());
            }

            return formattedDate;
    }

    public static String formatMonthYear(final String date) {

        final String result;

        if (startsWithLetter(date)) {
            result = date;
        } else {
            Calendar myCal = parseDateToCalendar(date);

            result = formatMonthYear(myCal.getTime());

        }

        return result;
    }

    /** The standalone month name and the year, e.g. "March 2021", in the default locale. */
    public static String formatMonthYear(final Date date) {
        SimpleDateFormat format = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        return format.format(date);
    }

    public static boolean isWithinMinutes(long timeInMillis, int elapsedMinutes) {
        // The time must be strictly newer than the cutoff: with 5 minutes the cutoff is now minus
        // 300000 ms, and a time exactly at the cutoff returns false.
        return timeInMillis > (System.currentTimeMillis() - (elapsedMinutes * 60000L));
    }

    public static boolean isOlderThanDays(long timeInMillis, int days) {
        // The long literal keeps the product in long range: 30 days is 2592000000 ms, beyond the
        // int range. A time exactly at the cutoff counts as older.
        return timeInMillis <= (System.currentTimeMillis() - (days * 86400000L));
    }

    private static Calendar parseDateToCalendar(final String date) {

        Date parsedDate;
        Calendar myCal = Calendar.getInstance();

        // Tries yyyy-MM-dd first and dd.MM.yy second; parseOrNull logs each failure.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        parsedDate = parseOrNull(format, date);

        if (parsedDate == null) {
            format = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
            parsedDate = parseOrNull(format, date);
        }

        // When neither format matches, the calendar keeps the current time from
        // Calendar.getInstance(), so the month-year formatter shows the current month and no error
        // is raised.
        if (parsedDate != null)
            myCal.setTime(parsedDate);

        return myCal;
    }

    private static Date parseOrNull(SimpleDateFormat format, String date) {
        Date parsedDate = null;
        try {
            parsedDate = format.parse(date);
        } catch (ParseException e) {
            logger.error("ParseException while parsing {} using format: {}", e.getMessage(), format.toPattern());
        }
        return parsedDate;
    }

    private static boolean isYesterday(final Calendar myCal) {
        Calendar yestCal = Calendar.getInstance();
        yestCal.add(Calendar.DATE, -1);
        return isSameDay(myCal, yestCal);
    }

    private static boolean isWithinLastWeek(Calendar myCal) {
        boolean result = false;

        final Calendar todayCal = Calendar.getInstance();

        // Requires the same era and year, a past instant, and a day-of-year gap under 7; e.g. day
        // 64 against today's day 70 gives 6 and passes, while Dec 30 seen on Jan 2 fails the year
        // test.
        if (/*Is In Same Era*/
                todayCal.get(Calendar.ERA) == myCal.get(Calendar.ERA)
                        /*Is In Same Year*/ && todayCal.get(Calendar.YEAR) == myCal.get(Calendar.YEAR)
                        && todayCal.after(myCal) && (todayCal.get(Calendar.DAY_OF_YEAR) - myCal.get(Calendar.DAY_OF_YEAR)) < 7) {
            result = true;
        }
        return result;
    }

    private static boolean isToday(final Calendar myCal) {
        Calendar todayCal = Calendar.getInstance();
        return isSameDay(myCal, todayCal);
    }

    private static boolean isSameDay(Calendar myCal, Calendar todayCal) {
        boolean result = false;

        // Compares calendar fields, not instants, so any two times on the same local calendar day
        // match.
        if (/*Is In Same Era*/ todayCal.get(Calendar.ERA) == myCal.get(Calendar.ERA) &&  /*Is In Same Year*/
                todayCal.get(Calendar.YEAR) == myCal.get(Calendar.YEAR)
                        && /*Is In Same Day*/ todayCal.get(Calendar.DAY_OF_YEAR) == myCal.get(Calendar.DAY_OF_YEAR)) {
            result = true;
        }

        return result;
    }

    private static boolean startsWithLetter(final String match) {
        Matcher startsWithLetter = leadingLetterPattern.matcher(match);
        // The ^ anchor with find tests only the start of the text, and only ASCII letters count,
        // so text starting with a digit or an accented letter is parsed as a date.
        boolean result = startsWithLetter.find();
        return result;
    }
}
