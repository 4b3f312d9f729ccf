package com.peltara.acron.scheduler.internal;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.timing.BlockingSleeper;

/**
 * Carries out, one at a time, the requests TaskIntentEnqueuer queues: the intent's action names
 * the operation on the task store.
 */
public class SchedulerBrokerIntentService extends JobIntentService {
    private final Logger logger = LoggerFactory.getLogger(SchedulerBrokerIntentService.class);

    static final String ACTION_EXECUTE_TASK = "com.peltara.acron.scheduler.internal.action.EXECUTE_TASK";
    static final String ACTION_ADD_TASK = "com.peltara.acron.scheduler.internal.action.ADD_TASK";
    static final String ACTION_CANCEL_TASK = "com.peltara.acron.scheduler.internal.action.CANCEL_TASK";
    static final String ACTION_CANCEL_ALL = "com.peltara.acron.scheduler.internal.action.CANCEL_ALL";
    static final String ACTION_DEBUG_BLOCK = "com.peltara.acron.scheduler.internal.action.DEBUG_BLOCK";

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            logger.warn("Scheduler request without an action");
            return;
        }
        TaskStore taskStore = AcronRuntime.getInstance().getTaskStore();
        switch (action) {
            case ACTION_EXECUTE_TASK:
                // executeTaskById sends TASK_ID, executeTask sends TASK_TAG.
                if (intent.hasExtra("TASK_ID")) {
                    taskStore.runById(intent.getLongExtra("TASK_ID", 0));
                } else {
                    taskStore.runByTag(intent.getStringExtra("TASK_TAG"));
                }
                break;
            case ACTION_ADD_TASK:
                TaskInfo taskInfo = intent.getParcelableExtra("TASK_INFO");
                if (taskInfo == null) {
                    logger.warn("Add task request without a task");
                } else {
                    taskStore.scheduleTask(taskInfo);
                }
                break;
            case ACTION_CANCEL_TASK:
                taskStore.cancel(intent.getStringExtra("TASK_TAG"));
                break;
            case ACTION_CANCEL_ALL:
                taskStore.clearAll();
                break;
            case ACTION_DEBUG_BLOCK:
                BlockingSleeper.blockForSeconds(intent.getIntExtra("DELAY", 10));
                break;
            default:
                logger.warn("Unknown scheduler request {}", action);
                break;
        }
    }
}
