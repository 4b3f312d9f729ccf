/*
 * Turns scheduler requests into intents with an action string and extras and queues them through
 * JobIntentService to SchedulerBrokerIntentService. All work uses one job id, taken from the hash
 * of that service's simple class name. Running by tag and running by id share an action and differ
 * only in their extra.
 */
package com.peltara.acron.scheduler.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.JobIntentService;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.app.log.SilentException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TaskIntentEnqueuer {

    private static final Class<?> brokerClass = SchedulerBrokerIntentService.class;
    private final Logger logger;

    public TaskIntentEnqueuer() {
        logger = LoggerFactory.getLogger(TaskIntentEnqueuer.class);
    }

    private void enqueueWork(Context context, Intent intent) {
        logger.info("Executed enqueueWork with intent: " + intent, SilentException.instance);
        // JobIntentService expects the same job id for every enqueue to one service, which the
        // fixed class-name hash gives.
        JobIntentService.enqueueWork(context, brokerClass, brokerClass.getSimpleName().hashCode(), intent);
    }

    void executeTask(Context context, String tag) {
        Intent intent = new Intent("com.peltara.acron.scheduler.internal.action.EXECUTE_TASK");
        intent.putExtra("TASK_TAG", tag);
        enqueueWork(context, intent);
    }

    void addTask(Context context, TaskInfo taskInfo) {
        Intent addTaskIntent = new Intent("com.peltara.acron.scheduler.internal.action.ADD_TASK");
        addTaskIntent.putExtra("TASK_INFO", taskInfo);
        enqueueWork(context, addTaskIntent);
    }

    void cancelTask(Context context, String tag) {
        Intent cancelIntent = new Intent("com.peltara.acron.scheduler.internal.action.CANCEL_TASK");
        cancelIntent.putExtra("TASK_TAG", tag);
        enqueueWork(context, cancelIntent);
    }

    void cancelAll(Context context) {
        Intent cancelIntent = new Intent("com.peltara.acron.scheduler.internal.action.CANCEL_ALL");
        enqueueWork(context, cancelIntent);
    }

    void executeTaskById(Context context, long taskId) {
        // Same action as executeTask, but with a TASK_ID extra instead of TASK_TAG.
        Intent intent = new Intent("com.peltara.acron.scheduler.internal.action.EXECUTE_TASK");
        intent.putExtra("TASK_ID", taskId);
        enqueueWork(context, intent);
    }

    void debugBlock(Context context, int seconds) {
        // Zero is treated as unset, so the delay becomes 10 seconds.
        if (seconds == 0) {
            seconds = 10;
        }
        Intent cancelIntent = new Intent("com.peltara.acron.scheduler.internal.action.DEBUG_BLOCK");
        cancelIntent.putExtra("DELAY", seconds);
        enqueueWork(context, cancelIntent);
    }
}
