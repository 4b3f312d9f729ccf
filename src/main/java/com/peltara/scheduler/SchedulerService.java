package com.peltara.scheduler;

import android.app.IntentService;
import android.content.Intent;

import com.peltara.app.core.AppComponent;
import com.peltara.app.core.scheduler.Frequency;
import com.peltara.app.core.scheduler.ScheduleCalculator;
import com.peltara.app.core.scheduler.SchedulerAlarm;
import com.peltara.app.core.scheduler.SchedulerSettings;
import com.peltara.app.core.scheduler.SchedulerTask;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

/**
 * Runs every enabled scheduler task that is due, then sets the alarm for the earliest next run.
 * The fields are filled by SchedulerServiceInjector through AppComponent.
 */
public class SchedulerService extends IntentService {

    private final Logger logger = LoggerFactory.getLogger(SchedulerService.class);

    ScheduleCalculator jobState;

    Set<SchedulerTask> listeners;

    SchedulerAlarm taskRegistry;

    public SchedulerService() {
        super("SchedulerService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Components.getComponent(AppComponent.class).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        long nextRunTime = Long.MAX_VALUE;
        for (SchedulerTask task : listeners) {
            Boolean enabled = task.enabled().toBlocking().first();
            SchedulerSettings settings = task.settings().toBlocking().first();
            if (enabled == null || !enabled || settings == null || settings.getFrequency() == Frequency.OFF) {
                continue;
            }
            long lastRunTime = task.getLastRunTime();
            if (jobState.shouldRun(settings, lastRunTime)) {
                if (task.isRunnable()) {
                    logger.info("Running scheduler task {}", task);
                    task.run();
                    // The next slot is counted from this run.
                    lastRunTime = System.currentTimeMillis();
                } else {
                    // Due but not runnable now: try again after the retry delay.
                    nextRunTime = Math.min(nextRunTime, jobState.getRetryTime());
                    continue;
                }
            }
            nextRunTime = Math.min(nextRunTime, jobState.getNextRunTime(settings, lastRunTime));
        }
        if (nextRunTime != Long.MAX_VALUE) {
            taskRegistry.scheduleAt(nextRunTime);
        }
    }
}
