/*
 * Formats millisecond spans as localized text. formatRelative takes the signed gap between two
 * timestamps, picks a past or future template by its sign, and fills it with formatDuration's
 * text, which picks the largest fitting unit and a plural-aware quantity string.
 * formatRelativeToNow measures against the system clock.
 */
package com.peltara.plugin.ui.common.time;

import android.content.Context;
import android.content.res.Resources;

import com.peltara.ui.resources.text.TimeStringIds;
import com.peltara.ui.drawable.TimeTextIds;

public class RelativeTimeFormatter {
    private final Context context;

    public RelativeTimeFormatter(Context context) {
        this.context = context;
    }

    public String formatRelative(long from, long to) {
        long duration = to - from;
        int fmt;
        // A "to" earlier than "from" means a future time; for example, from=600000 and to=300000
        // gives -300000, which is flipped to 300000 and shown as 5 minutes in the future template.
        if (duration < 0) {
            fmt = TimeStringIds.time_future;
            duration = - duration;
        } else {
            fmt = TimeStringIds.time_past;
        }
        String durationStr = formatDuration(duration, null);
        return context.getString(fmt, durationStr);
    }

    public String formatRelativeToNow(long from) {
        return formatRelative(from, System.currentTimeMillis());
    }

    // Writes the number of units into value[0] when an array is given
    public String formatDuration(long duration, int[] value) {
        long millis = Math.abs(duration);
        Resources res = context.getResources();
        String text;
        int units;
        // Units use truncating division, so 90 minutes (5400000 ms) shows as 1 hour and 20 days
        // gives 2 weeks; under one minute uses a fixed string and units stays 0.
        if (millis < 3600000L) { // under an hour
            units = (int) (millis / 60000L);
            if (units == 0) {
                text = context.getString(TimeStringIds.less_than_a_minute);
            } else {
                text = res.getQuantityString(TimeTextIds.minute_text, units, units);
            }
        } else if (millis < 86400000L) { // under a day
            units = (int) (millis / 3600000L);
            text = res.getQuantityString(TimeTextIds.hour_text, units, units);
        } else if (millis < 1209600000L) { // under two weeks
            units = (int) (millis / 86400000L);
            text = res.getQuantityString(TimeTextIds.day_text, units, units);
        } else if (millis < 2592000000L) { // under 30 days
            // This bucket covers days 14 through 29, giving 2 to 4 weeks.
            units = (int) (millis / 604800000L);
            text = res.getQuantityString(TimeTextIds.week_text, units, units);
        } else if (millis < 31536000000L) { // under 365 days
            units = (int) (millis / 2592000000L);
            text = res.getQuantityString(TimeTextIds.month_text, units, units);
        } else {
            units = (int) (millis / 31536000000L);
            text = res.getQuantityString(TimeTextIds.year_text, units, units);
        }
        // Lets callers read the chosen count, for example 2 for 20 days; null or empty arrays are
        // skipped.
        if (value != null && value.length > 0) value[0] = units;
        return text;
    }
}
