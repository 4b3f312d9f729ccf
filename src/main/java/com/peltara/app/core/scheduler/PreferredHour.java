/*
 * Hours of the day from 0 to 23 that a scheduled task may prefer, plus NOPREF with value -1 for no
 * preference.
 */
package com.peltara.app.core.scheduler;

public enum PreferredHour {
    NOPREF(-1, "No Preference"),
    MIDNIGHT(0, "12:00 AM"),
    ONE_AM(1, "1:00 AM"),
    TWO_AM(2, "2:00 AM"),
    THREE_AM(3, "3:00 AM"),
    FOUR_AM(4, "4:00 AM"),
    FIVE_AM(5, "5:00 AM"),
    SIX_AM(6, "6:00 AM"),
    SEVEN_AM(7, "7:00 AM"),
    EIGHT_AM(8, "8:00 AM"),
    NINE_AM(9, "9:00 AM"),
    TEN_AM(10, "10:00 AM"),
    ELEVEN_AM(11, "11:00 AM"),
    NOON(12, "12:00 PM"),
    ONE_PM(13, "1:00 PM"),
    TWO_PM(14, "2:00 PM"),
    THREE_PM(15, "3:00 PM"),
    FOUR_PM(16, "4:00 PM"),
    FIVE_PM(17, "5:00 PM"),
    SIX_PM(18, "6:00 PM"),
    SEVEN_PM(19, "7:00 PM"),
    EIGHT_PM(20, "8:00 PM"),
    NINE_PM(21, "9:00 PM"),
    TEN_PM(22, "10:00 PM"),
    ELEVEN_PM(23, "11:00 PM");

    /**
     * Uses the 24-hour Calendar.HOUR_OF_DAY form, so ONE_PM is 13. ScheduleCalculator sets that
     * field only for values other than NOPREF, so -1 never reaches the Calendar there.
     */
    private final int value;

    private PreferredHour(int value, String representation) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
