package com.peltara.rootdetectionfeature.internal;

import android.content.Context;

import com.peltara.acron.scheduler.internal.TaskInfoBuilder;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.analytics2.EventLogger;
import com.peltara.app.membership.GroupMembership;
import com.peltara.components.Components;
import com.peltara.rootdetection.RootDetectionManager;
import com.peltara.rootdetection.feature.RootDetectionComponent;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskScheduler;
import com.peltara.task.scheduler.TaskSchedulerProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Runs the on-device manifest detection from a daily task while the device is in the feature
 * group. schedule registers the task, cancel removes it.
 */
public class ManifestRootDetectionTaskExecutor implements TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(ManifestRootDetectionTaskExecutor.class);
    static final String TASK_TAG = "ManifestRootDetection-scheduled";
    private static final long PERIOD_MILLIS = TimeUnit.DAYS.toMillis(1);

    private final GroupMembership featureGroup;
    private final RootDetectionManager detectionManager;
    private final TaskSchedulerProvider taskScheduler;
    private final TaskInfoBuilder taskInfoBuilder;
    private final EventLogger eventLogger;

    public ManifestRootDetectionTaskExecutor(GroupMembership featureGroup, RootDetectionManager detectionManager,
                                             TaskSchedulerProvider taskScheduler, TaskInfoBuilder taskInfoBuilder,
                                             EventLogger eventLogger) {
        this.featureGroup = featureGroup;
        this.detectionManager = detectionManager;
        this.taskScheduler = taskScheduler;
        this.taskInfoBuilder = taskInfoBuilder;
        this.eventLogger = eventLogger;
    }

    public void schedule() {
        TaskInfo.Builder builder = new TaskInfo.Builder(TASK_TAG, TaskFactory.class);
        builder.setPeriodic(PERIOD_MILLIS);
        TaskInfo taskInfo = taskInfoBuilder.build(builder);
        TaskScheduler scheduler = taskScheduler.get();
        if (!scheduler.isScheduled(taskInfo)) {
            scheduler.schedule(taskInfo);
            eventLogger.logEvent("manifest.root.detection.schedule");
            logger.debug("{} manifest root detection task scheduled", "[root-detection]");
        }
    }

    public void cancel() {
        taskScheduler.get().cancel(TASK_TAG);
        logger.debug("{} manifest root detection task canceled", "[root-detection]");
    }

    /**
     * A device that left the feature group since scheduling skips the run.
     */
    @Override
    public TaskResult execute(TaskRequest request) {
        if (!featureGroup.isMember()) {
            return TaskResult.SUCCESS;
        }
        eventLogger.logEvent("manifest.root.detection.trigger");
        detectionManager.triggerDetection();
        return TaskResult.SUCCESS;
    }

    /**
     * Found by class name when the task is due; hands out the executor of the app graph.
     */
    public static class TaskFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return Components.getComponent(RootDetectionComponent.class).getTaskExecutor();
        }
    }
}
