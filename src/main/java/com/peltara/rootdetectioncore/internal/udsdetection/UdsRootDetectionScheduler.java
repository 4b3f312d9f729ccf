/*
 * Runs the socket scan as a periodic background task. schedule() registers a task that repeats
 * every hour under a fixed tag, and the task scheduler later calls execute(), which starts
 * UdsRootDetectionManager. cancel() removes the task by that same tag.
 */
package com.peltara.rootdetectioncore.internal.udsdetection;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.analytics2.EventLogger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskSchedulerProvider;
import com.peltara.task.serialization.TaskInfoBuilderFactory;

import java.util.concurrent.TimeUnit;

public class UdsRootDetectionScheduler implements TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(UdsRootDetectionScheduler.class);

    /**
     * One hour between runs, 3600000 ms.
     */
    private static final long intervalMillis = TimeUnit.HOURS.toMillis(1);
    private static final long flexMillis = TimeUnit.MINUTES.toMillis(1);

    private final UdsRootDetectionManager manager;
    private final TaskSchedulerProvider taskScheduler;
    private final EventLogger eventLogger;

    UdsRootDetectionScheduler(UdsRootDetectionManager manager,
                              TaskSchedulerProvider taskScheduler,
                              EventLogger eventLogger) {
        this.manager = manager;
        this.taskScheduler = taskScheduler;
        this.eventLogger = eventLogger;
    }

    private TaskInfo createTaskInfo() {
        TaskInfo.Builder builder = new TaskInfoBuilderFactory()
                .createBuilder("UdsRootDetection-scheduled", UdsRootDetectionManagerFactory.class);
        builder.setPeriodic(intervalMillis);
        // The one-minute value, 60000 ms, is passed as the first backoff argument.
        builder.setBackoffCriteria(flexMillis, 0);
        return builder.build();
    }

    @Override
    public TaskResult execute(TaskRequest request) {
        eventLogger.logEvent("uds_root.collection");
        // start() only queues the scan on the manager's executor, so SUCCESS is returned before
        // the scan finishes and does not reflect its outcome.
        manager.start();
        return TaskResult.SUCCESS;
    }

    public void cancel() {
        // The tag must equal the one in createTaskInfo, or the scheduled task is not the one
        // cancelled.
        taskScheduler
                .get()
                .cancel("UdsRootDetection-scheduled");
        logger.debug("{} Uds Root Detection task canceled", "[root-detection]");
    }

    /**
     * Schedules the periodic Uds Root Detection task.
     */
    public void schedule() {
        eventLogger.logEvent("uds_root.trigger");
        TaskInfo taskInfo = createTaskInfo();
        taskScheduler
                .get()
                .schedule(taskInfo);
        logger.debug("{} Uds Root Detection task scheduled", "[root-detection]");
    }
}
