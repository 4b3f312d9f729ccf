/*
 * Registers and cancels a periodic task named "SelinuxRootDetection-scheduled" and, as its
 * TaskExecutor, starts the manager each time the task runs. schedule builds the task info with a
 * one-hour period and a one-minute flex and hands it to the scheduler from the context; cancel
 * removes the task by the same name. execute returns SUCCESS at once, before any SELinux result is
 * known.
 */
package com.peltara.rootdetectioncore.internal.selinuxdetection;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.analytics2.EventLogger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.serialization.TaskInfoBuilderFactory;

import java.util.concurrent.TimeUnit;

public class SelinuxRootDetectionScheduler implements TaskExecutor {

    private final static Logger log = LoggerFactory.getLogger(SelinuxRootDetectionScheduler.class);
    private static final long PERIOD_MILLIS = TimeUnit.HOURS.toMillis(1);
    private static final long FLEX_MILLIS = TimeUnit.MINUTES.toMillis(1);
    private final SelinuxRootDetectionManager manager;
    private final TaskSchedulerContext scheduler;
    private final EventLogger eventLogger;

    SelinuxRootDetectionScheduler(SelinuxRootDetectionManager manager, TaskSchedulerContext scheduler, EventLogger eventLogger) {
        this.manager = manager;
        this.scheduler = scheduler;
        this.eventLogger = eventLogger;
    }

    /**
     * Build the task info for the root detection
     *
     * @return The {@link TaskInfo} for the manager
     */
    private TaskInfo buildTaskInfo() {
        // The builder gets SelinuxRootDetectionManagerFactory.class with the name; cancel finds
        // the task by the same name string, so the two literals must stay equal.
        TaskInfo.Builder builder = new TaskInfoBuilderFactory()
                .createBuilder("SelinuxRootDetection-scheduled", SelinuxRootDetectionManagerFactory.class);
        builder.setPeriodMillis(PERIOD_MILLIS);
        builder.setFlexMillis(FLEX_MILLIS, 0);
        return builder.build();
    }

    @Override
    public TaskResult execute(TaskRequest request) {
        eventLogger.logEvent("selinux_root.collection");
        manager.start();
        return TaskResult.SUCCESS;
    }

    /**
     * Cancel any currently scheduled root detection scans
     */
    public void cancel() {
        scheduler.get().cancel("SelinuxRootDetection-scheduled");
        log.debug("{} Selinux Root Detection task canceled", "[root-detection]");
    }

    /**
     * Schedule the task for root detection
     */
    public void schedule() {
        // Calling schedule again builds and passes a fresh task info under the same name each
        // time.
        eventLogger.logEvent("selinux_root.trigger");
        TaskInfo taskInfo = buildTaskInfo();
        scheduler.get().schedule(taskInfo);
        log.debug("{} Selinux Root Detection task scheduled", "[root-detection]");
    }
}
