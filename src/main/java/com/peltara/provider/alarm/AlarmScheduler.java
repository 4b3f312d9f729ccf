/*
 * Exposes two methods whose signatures take an alarm type, time and PendingIntent, or a time and
 * interval.
 */
package com.peltara.provider.alarm;

import android.app.PendingIntent;

public class AlarmScheduler {
    public void schedule(int alarmType, long when, PendingIntent pendingIntent) {
        throw null;
    }

    public long computeDelay(long when, long interval) {
        throw null;
    }
}
