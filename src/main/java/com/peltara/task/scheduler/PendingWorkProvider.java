package com.peltara.task.scheduler;

/**
 * The task scheduler accessor under the name account unregistration injects it by; its
 * scheduler's {@link TaskScheduler#clearPendingWork()} drops all scheduled work.
 */
public interface PendingWorkProvider extends TaskSchedulerContext {
}
