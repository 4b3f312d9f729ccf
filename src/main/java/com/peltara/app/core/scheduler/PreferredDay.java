package com.peltara.app.core.scheduler;

import java.util.Calendar;

public enum PreferredDay {
    /**
     * NOPREF carries -1, so callers must check for it before using getDayOfWeek() with a Calendar.
     */
    NOPREF(-1),
    SUNDAY(Calendar.SUNDAY),
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY);

    private final int dayOfWeek;

    private PreferredDay(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Returns the Calendar.DAY_OF_WEEK value (SUNDAY is 1) for a real day.
     */
    public int getDayOfWeek() {
        return dayOfWeek;
    }
}
