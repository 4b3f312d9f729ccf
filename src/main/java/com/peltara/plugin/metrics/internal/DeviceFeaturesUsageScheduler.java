package com.peltara.plugin.metrics.internal;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.Components;
import com.peltara.featureengagement.FeatureEngagementTracker;
import com.peltara.featureengagement.FeatureUsageComponent;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;

/**
 * Publishes the device features usage once a day while the feature group is on: the daily task
 * is scheduled when the group turns on and cancelled when it turns off.
 */
public class DeviceFeaturesUsageScheduler implements ApplicationOnCreateListener, TaskExecutor {
    static final String TASK_TAG = "device_features_usage";
    static final long PERIOD_MILLIS = TimeUnit.DAYS.toMillis(1);

    private static final Logger logger = LoggerFactory.getLogger(DeviceFeaturesUsageScheduler.class);

    private final TaskSchedulerContext schedulerContext;
    private final DeviceFeaturesUsagePublisher publisher;
    private final GroupMembership featureGroup;
    private final Scheduler scheduler;
    private final TaskInfoFactory taskInfoFactory;
    private final FeatureEngagementTracker engagementTracker;

    public DeviceFeaturesUsageScheduler(TaskSchedulerContext schedulerContext,
                                        DeviceFeaturesUsagePublisher publisher,
                                        GroupMembership featureGroup, Scheduler scheduler,
                                        TaskInfoFactory taskInfoFactory,
                                        FeatureEngagementTracker engagementTracker) {
        this.schedulerContext = schedulerContext;
        this.publisher = publisher;
        this.featureGroup = featureGroup;
        this.scheduler = scheduler;
        this.taskInfoFactory = taskInfoFactory;
        this.engagementTracker = engagementTracker;
    }

    @Override
    public void onCreate() {
        featureGroup.getMembership()
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe(enabled -> {
                    if (enabled) {
                        schedule();
                    } else {
                        schedulerContext.get().cancel(TASK_TAG);
                    }
                }, throwable -> logger.error("Device Features Usage - scheduling failed", throwable));
    }

    private void schedule() {
        TaskInfo taskInfo = taskInfoFactory.build(
                new TaskInfo.Builder(TASK_TAG, ExecutorFactory.class).setPeriodMillis(PERIOD_MILLIS));
        if (!schedulerContext.get().isScheduled(taskInfo)) {
            schedulerContext.get().schedule(taskInfo);
        }
    }

    @Override
    public TaskResult execute(TaskRequest request) {
        try {
            publisher.publishDailyUsage();
            return TaskResult.SUCCESS;
        } catch (IllegalStateException e) {
            logger.error("Device Features Usage - publishing failed", e);
            return TaskResult.FAILED;
        }
    }

    /**
     * Found by the task scheduler by class name when the daily task is due.
     */
    public static class ExecutorFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return Components.getComponent(FeatureUsageComponent.class).getUsageScheduler();
        }
    }
}
