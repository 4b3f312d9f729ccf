package com.peltara.safetynetfeature.internal;

import android.content.Context;

import com.peltara.acron.scheduler.internal.TaskInfoBuilder;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.clock.Clock;
import com.peltara.components.Components;
import com.peltara.rootdetection.feature.RootDetectionComponent;
import com.peltara.safetynet.SafetyNetChecker;
import com.peltara.safetynet.SafetyNetFeatureConfig;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs the SafetyNet attestation from a periodic task, once per configured period. schedule
 * registers the task, cancel removes it and stops a running check.
 */
public class SafetyNetDetectionTaskExecutor implements TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(SafetyNetDetectionTaskExecutor.class);
    static final String TASK_TAG = "SafetyNetDetection-scheduled";

    private final SafetyNetChecker checker;
    private final TaskSchedulerContext scheduler;
    private final TaskInfoBuilder taskInfoBuilder;
    private final AttestKeyProvider attestKeyProvider;
    private final Clock clock;
    private final SafetyNetFeatureConfig config;

    public SafetyNetDetectionTaskExecutor(SafetyNetChecker checker, TaskSchedulerContext scheduler,
                                          TaskInfoBuilder taskInfoBuilder, AttestKeyProvider attestKeyProvider,
                                          Clock clock, SafetyNetFeatureConfig config) {
        this.checker = checker;
        this.scheduler = scheduler;
        this.taskInfoBuilder = taskInfoBuilder;
        this.attestKeyProvider = attestKeyProvider;
        this.clock = clock;
        this.config = config;
    }

    public void schedule() {
        TaskInfo.Builder builder = new TaskInfo.Builder(TASK_TAG, TaskFactory.class);
        builder.setPeriodic(config.getPeriod());
        TaskInfo taskInfo = taskInfoBuilder.build(builder);
        TaskScheduler taskScheduler = scheduler.get();
        if (!taskScheduler.isScheduled(taskInfo)) {
            taskScheduler.schedule(taskInfo);
            logger.debug("[SafetyNet] attestation task scheduled, period={}ms", config.getPeriod());
        }
    }

    public void cancel() {
        scheduler.get().cancel(TASK_TAG);
        checker.stop();
        logger.debug("[SafetyNet] attestation task canceled");
    }

    @Override
    public TaskResult execute(TaskRequest request) {
        logger.debug("[SafetyNet] attestation started at {}", clock.currentTimeMillis());
        checker.startCheck(attestKeyProvider.getAttestKey());
        return TaskResult.SUCCESS;
    }

    /**
     * Found by class name when the task is due; hands out the executor of the app graph.
     */
    public static class TaskFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return Components.getComponent(RootDetectionComponent.class).getSafetyNetTaskExecutor();
        }
    }
}
