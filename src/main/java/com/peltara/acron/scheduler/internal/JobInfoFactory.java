package com.peltara.acron.scheduler.internal;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.database.SQLException;
import android.os.Build;

import com.google.gson.Gson;
import com.peltara.acron.greendao.TaskInfoModel;
import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskRequest;

import java.lang.reflect.Constructor;
import java.util.Objects;

/**
 * Conversions between a TaskInfo and the forms the scheduler stores or hands on: the database
 * model, the JobScheduler JobInfo and the TaskRequest given to an executor.
 */
public final class JobInfoFactory {
    private static final Logger logger = LoggerFactory.getLogger(JobInfoFactory.class);
    private static final Gson GSON = new Gson();

    private JobInfoFactory() {
    }

    /** The id of the task with this tag; the same rule TaskInfo uses for its id. */
    static long getTaskId(String tag) {
        return TaskInfo.idForTag(tag);
    }

    static TaskInfoModel toTaskInfoModel(TaskInfo taskInfo) {
        return new TaskInfoModel(taskInfo.getId(), taskInfo.getTag(), taskInfo.getFactoryClassName(),
                taskInfo.getScheduledAt(), TaskInfo.typeAdapter(GSON).toJson(taskInfo));
    }

    /**
     * @throws SQLException when the stored task cannot be read back
     */
    static TaskInfo toTaskInfo(TaskInfoModel model) {
        TaskInfo taskInfo;
        try {
            taskInfo = TaskInfo.typeAdapter(GSON).fromJson(model.getInfo());
        } catch (java.io.IOException | RuntimeException e) {
            throw new SQLException("Unreadable task " + model.getTag(), e);
        }
        if (taskInfo == null) {
            throw new SQLException("Empty task " + model.getTag());
        }
        return taskInfo;
    }

    static TaskRequest toTaskRequest(TaskInfo taskInfo) {
        return new TaskRequest(taskInfo.getTag(), taskInfo.getExtra());
    }

    /**
     * The public constructor a TaskExecutorFactory is built with: one taking no argument, else
     * one taking only a Context. Null if the class has neither.
     */
    static Constructor findConstructor(Class<?> factoryClass) {
        Constructor contextConstructor = null;
        for (Constructor constructor : factoryClass.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 0) {
                return constructor;
            }
            if (params.length == 1 && params[0] == Context.class) {
                contextConstructor = constructor;
            }
        }
        return contextConstructor;
    }

    /**
     * True when both describe the same task: same tag, executor factory, timing and constraints.
     * The creation time is not compared. False when the other task is null.
     */
    static boolean isSameTask(TaskInfo taskInfo, TaskInfo other) {
        if (taskInfo == null || other == null) {
            return false;
        }
        return Objects.equals(taskInfo.getTag(), other.getTag())
                && Objects.equals(taskInfo.getFactoryClassName(), other.getFactoryClassName())
                && Objects.equals(taskInfo.getExtra(), other.getExtra())
                && taskInfo.isPeriodic() == other.isPeriodic()
                && taskInfo.minLatencyMillis() == other.minLatencyMillis()
                && taskInfo.maxLatencyMillis() == other.maxLatencyMillis()
                && taskInfo.flexMillis() == other.flexMillis()
                && taskInfo.getNetworkType() == other.getNetworkType()
                && taskInfo.requiresCharging() == other.requiresCharging()
                && taskInfo.requiresDeviceIdle() == other.requiresDeviceIdle()
                && taskInfo.requiresBatteryNotLow() == other.requiresBatteryNotLow()
                && taskInfo.requiresStorageNotLow() == other.requiresStorageNotLow()
                && taskInfo.getBackoffPolicy() == other.getBackoffPolicy()
                && taskInfo.getInitialBackoffMillis() == other.getInitialBackoffMillis()
                && taskInfo.isPersisted() == other.isPersisted();
    }

    /** True when the task differs from the stored one, or none is stored. */
    public static boolean hasChanged(TaskInfo taskInfo, TaskInfo stored) {
        return !isSameTask(taskInfo, stored);
    }

    /**
     * The JobScheduler job for a task, with the task id as job id. Null when JobScheduler rejects
     * the task's settings.
     */
    static JobInfo create(TaskInfo taskInfo, ComponentName componentName) {
        JobInfo.Builder builder = new JobInfo.Builder((int) taskInfo.getId(), componentName)
                .setRequiredNetworkType(toJobNetworkType(taskInfo.getNetworkType()))
                .setRequiresCharging(taskInfo.requiresCharging())
                .setRequiresDeviceIdle(taskInfo.requiresDeviceIdle())
                .setPersisted(taskInfo.isPersisted());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setRequiresBatteryNotLow(taskInfo.requiresBatteryNotLow())
                    .setRequiresStorageNotLow(taskInfo.requiresStorageNotLow());
        }
        if (taskInfo.isPeriodic()) {
            if (taskInfo.flexMillis() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setPeriodic(taskInfo.getIntervalMillis(), taskInfo.flexMillis());
            } else {
                builder.setPeriodic(taskInfo.getIntervalMillis());
            }
        } else {
            builder.setMinimumLatency(taskInfo.getMinLatencyMillis());
            // A job needs at least one constraint, so a task with none gets its deadline.
            if (taskInfo.isWindowed() || !hasConstraints(taskInfo)) {
                builder.setOverrideDeadline(taskInfo.getDeadlineMillis());
            }
        }
        // JobScheduler refuses a backoff policy for jobs that wait for the device to be idle.
        if (!taskInfo.requiresDeviceIdle()) {
            builder.setBackoffCriteria(taskInfo.getInitialBackoffMillis(),
                    taskInfo.getBackoffPolicy() == 0 ? JobInfo.BACKOFF_POLICY_LINEAR
                            : JobInfo.BACKOFF_POLICY_EXPONENTIAL);
        }
        try {
            return builder.build();
        } catch (IllegalArgumentException e) {
            logger.error("Cannot build a job for task " + taskInfo.getTag(), e);
            return null;
        }
    }

    private static boolean hasConstraints(TaskInfo taskInfo) {
        return taskInfo.getMinLatencyMillis() > 0 || taskInfo.getNetworkType() != 0
                || taskInfo.requiresCharging() || taskInfo.requiresDeviceIdle();
    }

    /** 0 none, 1 any connection, 2 unmetered; other values need no network. */
    private static int toJobNetworkType(int networkType) {
        switch (networkType) {
            case 1:
                return JobInfo.NETWORK_TYPE_ANY;
            case 2:
                return JobInfo.NETWORK_TYPE_UNMETERED;
            default:
                return JobInfo.NETWORK_TYPE_NONE;
        }
    }
}
