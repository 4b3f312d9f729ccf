/*
 * Arms a wake-up alarm that broadcasts a "scheduler" intent to SchedulerReceiver, either at a
 * given wall-clock time or ten seconds from now.
 */
package com.peltara.app.core.scheduler;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.scheduler.SchedulerReceiver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchedulerAlarm {

    private final Logger logger = LoggerFactory.getLogger(SchedulerAlarm.class);

    /**
     * Not final and visible to the package, so the 10000 ms default can be changed from within the
     * package.
     */
    static long defaultDelay = 10000L;

    private final Context context;

    private final PendingIntentFactory helper;

    public SchedulerAlarm(Application application, PendingIntentFactory helper) {
        this.context = application;
        this.helper = helper;
    }

    public void scheduleNext() {
        this.scheduleAt(System.currentTimeMillis() + defaultDelay);
    }

    public void scheduleAt(long delay) {
        logger.debug("startNextSchedulerAt: {}", delay);
        Intent intent = new Intent(context, SchedulerReceiver.class).setAction("scheduler");
        // Request code 1 with FLAG_UPDATE_CURRENT gives the same PendingIntent each time, so a new
        // call replaces any alarm set earlier rather than adding one.
        PendingIntent pending = PendingIntent.getBroadcast(context, 1, intent, helper.applyImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP reads the argument as an absolute epoch-millisecond time and wakes the device
        // if it is asleep.
        alarmManager.set(AlarmManager.RTC_WAKEUP, delay, pending);
    }
}
