package com.peltara.acron.scheduler.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

/**
 * Receives the alarms LookoutSchedulerDelegate sets. The alarm's action is the task tag; the task
 * is handed to SchedulerBrokerIntentService to run.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private final Logger logger = LoggerFactory.getLogger(AlarmReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        String tag = intent.getAction();
        if (StringUtils.isEmpty(tag)) {
            logger.warn("Alarm without a task tag");
            return;
        }
        logger.debug("Alarm for task {}", tag);
        new TaskIntentEnqueuer().executeTask(context, tag);
    }
}
