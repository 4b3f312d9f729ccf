/*
 * Schedules and cancels the periodic captive portal check as one named task in the shared task
 * scheduler. schedule builds a task that runs CaptivePortalStatusChecker.Factory with a 30 to 32
 * second latency window and a 30 second backoff. cancelTask removes it by the same tag, so the tag
 * string must match in both methods.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.TaskSchedulerContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

public class CaptivePortalScheduler {
    static final long INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30);
    private static final Logger logger = LoggerFactory.getLogger(CaptivePortalScheduler.class);
    private static final long INITIAL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30);
    /**
     * 30 s + 2 s = 32,000 ms, which leaves the scheduler a 2 second window after the minimum
     * delay.
     */
    private static final long FLEX_MILLIS = (INITIAL_DELAY_MILLIS + TimeUnit.SECONDS.toMillis(2));
    private final TaskSchedulerContext scheduler;

    CaptivePortalScheduler(Context appContext, TaskSchedulerContext scheduler) {
        this.scheduler = scheduler;
    }

    void cancelTask() {
        this.scheduler.get().cancel("PERIODIC_CAPTIVE_PORTAL_DETECTION");
    }

    void schedule() {
        TaskInfo.Builder builder = new TaskInfo.Builder("PERIODIC_CAPTIVE_PORTAL_DETECTION", CaptivePortalStatusChecker.Factory.class);
        builder.setMinLatency(INITIAL_DELAY_MILLIS);
        builder.setMaxLatency(FLEX_MILLIS);
        builder.setBackoffCriteria(INTERVAL_MILLIS, 1);
        builder.setRequiredNetworkType(1);
        this.scheduler.get().schedule(builder.build());
        logger.debug("Network Security Periodic Captive Portal scheduled");
    }
}
