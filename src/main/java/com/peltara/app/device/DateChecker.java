package com.peltara.app.device;

import android.text.format.DateUtils;

/**
 * Facade and provider of {@link DateUtils#isToday(long)}.
 */
public class DateChecker {
    public boolean isToday(long time) {
        return DateUtils.isToday(time);
    }
}
