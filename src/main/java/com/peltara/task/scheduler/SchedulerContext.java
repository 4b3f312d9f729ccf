package com.peltara.task.scheduler;

/**
 * The task scheduler accessor under the name some features inject it by.
 */
public interface SchedulerContext extends TaskSchedulerContext {
}
