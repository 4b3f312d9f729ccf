package com.peltara.ui.resources.text;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class TimeStringIds {

    public static final int less_than_a_minute = R.string.less_than_a_minute;
    public static final int time_future = R.string.time_future;
    public static final int time_past = R.string.time_past;

    private TimeStringIds() {
    }
}
