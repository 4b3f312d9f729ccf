package com.peltara.androidcommons.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateUtilsTest {
    private Locale locale;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void relativeDateNamesTodayAndYesterdayElseGivesTheFullDate() {
        // Midnight, so the date lies before now (the check wants today after the date).
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        assertEquals("Today", DateUtils.formatRelativeDate(today.getTime()));

        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DATE, -1);
        // On January 1st yesterday lies in the previous year, outside the last-week window.
        String expected = yesterday.get(Calendar.DAY_OF_YEAR) < Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                ? "Yesterday" : DateUtils.formatRelativeDate(String.format(Locale.US, "%tF", yesterday));
        assertEquals(expected, DateUtils.formatRelativeDate(yesterday.getTime()));

        Calendar old = Calendar.getInstance();
        old.set(2019, Calendar.MARCH, 5);
        assertEquals("March 5, 2019", DateUtils.formatRelativeDate(old.getTime()));
        assertEquals("March 5, 2019", DateUtils.formatRelativeDate("2019-03-05"));
    }

    @Test
    public void monthYearOfDateAndOfParsedString() {
        Calendar cal = Calendar.getInstance();
        cal.set(2021, Calendar.JULY, 14);
        assertEquals("July 2021", DateUtils.formatMonthYear(cal.getTime()));
        assertEquals("July 2021", DateUtils.formatMonthYear("2021-07-14"));
        // Text starting with a letter is taken as formatted already.
        assertEquals("Unknown", DateUtils.formatMonthYear("Unknown"));
    }

    @Test
    public void utcIso8601UsesUtcWhateverTheDefaultZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            assertEquals("1970-01-01T00:00:00Z", DateUtils.formatUtcIso8601(new Date(0)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
