package com.peltara.plugin.security.internal;

import android.app.Application;
import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.components.Components;
import com.peltara.events3.AppSecurityController;
import com.peltara.events3.ScanComponent;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the periodic full scan of the device and runs it when the task scheduler fires it.
 * Activated accounts are scanned daily; an account not yet activated weekly, with a day's flex.
 */
public class ScanScheduler implements TaskExecutor {
    public static final long SCAN_INTERVAL = TimeUnit.DAYS.toMillis(1);
    public static final long UNACTIVATED_SCAN_INTERVAL = TimeUnit.DAYS.toMillis(7);
    public static final long SCAN_DELAY = TimeUnit.HOURS.toMillis(1);
    public static final long UNACTIVATED_SCAN_DELAY = TimeUnit.DAYS.toMillis(1);

    static final String TASK_TAG = "security_full_scan";

    private static final Logger logger = LoggerFactory.getLogger(ScanScheduler.class);

    private final Application application;
    private final TaskSchedulerContext schedulerContext;
    private final AppSecurityController securityController;
    private final GroupMembership scanGroup;

    /**
     * The second and third memberships and the SDK version are accepted but not kept.
     */
    public ScanScheduler(Application application, TaskSchedulerContext schedulerContext,
                         AppSecurityController securityController, GroupMembership scanGroup,
                         GroupMembership alarmGroup, GroupMembership wakeLockGroup, SdkVersion sdkVersion) {
        this.application = application;
        this.schedulerContext = schedulerContext;
        this.securityController = securityController;
        this.scanGroup = scanGroup;
    }

    /**
     * Schedules the scan with the standard interval and delay, unless one is already scheduled.
     * Outside the scan group any scheduled scan is cancelled instead.
     */
    public void scheduleScans() {
        if (!scanGroup.isMember()) {
            cancelScans();
            return;
        }
        TaskInfo taskInfo = buildTask(SCAN_INTERVAL, SCAN_DELAY);
        if (!schedulerContext.get().isScheduled(taskInfo)) {
            schedulerContext.get().schedule(taskInfo);
        }
    }

    /**
     * Replaces the scheduled scan with one of the given interval and delay (its flex).
     */
    public void scheduleScans(long intervalMillis, long delayMillis) {
        if (!scanGroup.isMember()) {
            cancelScans();
            return;
        }
        schedulerContext.get().cancel(TASK_TAG);
        schedulerContext.get().schedule(buildTask(intervalMillis, delayMillis));
        logger.debug("Full scan scheduled every {} ms, first in {} ms", intervalMillis, delayMillis);
    }

    public void cancelScans() {
        schedulerContext.get().cancel(TASK_TAG);
    }

    private TaskInfo buildTask(long intervalMillis, long delayMillis) {
        return new TaskInfo.Builder(TASK_TAG, ExecutorFactory.class)
                .setPeriodic(intervalMillis)
                // A periodic task's delay is its flex (TaskInfo.getDelay); setDelay would replace the interval.
                .setDelayWindow(delayMillis, 0)
                .setPersisted(true)
                .build();
    }

    /**
     * Starts a full scan, when the group membership still allows protection.
     */
    @Override
    public TaskResult execute(TaskRequest request) {
        if (!scanGroup.isMember()) {
            return TaskResult.SUCCESS;
        }
        try {
            securityController.startProtection(application, ScanScope.FULL_SCAN);
            return TaskResult.SUCCESS;
        } catch (RuntimeException e) {
            logger.error("Unable to start the scheduled full scan", e);
            return TaskResult.FAILED;
        }
    }

    /**
     * Found by the task scheduler by class name when the scan is due.
     */
    public static class ExecutorFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return Components.getComponent(ScanComponent.class).scanScheduler();
        }
    }
}
