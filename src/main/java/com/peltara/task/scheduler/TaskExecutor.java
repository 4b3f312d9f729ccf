package com.peltara.task.scheduler;

/**
 * Runs one task when the scheduler fires it.
 */
public interface TaskExecutor {
  TaskResult execute(TaskRequest request);
}
