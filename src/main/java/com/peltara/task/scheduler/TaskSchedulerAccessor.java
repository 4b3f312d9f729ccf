package com.peltara.task.scheduler;

/**
 * The task scheduler accessor. It carries every name the accessor is injected by, so one
 * implementation serves them all.
 */
public interface TaskSchedulerAccessor extends TaskSchedulerContext, TaskContext, SchedulerContext, TaskSchedulerProvider,
    PendingWorkProvider {
}
