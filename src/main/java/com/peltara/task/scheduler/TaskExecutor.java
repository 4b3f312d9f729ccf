package com.peltara.task.scheduler;

/**
 * Runs one task when the scheduler fires it.
 */
public interface TaskExecutor {
  TaskResult execute(TaskRequest request);

  /** How a run that did its own checks ended. */
  enum Status {
    SUCCESS,
    CANCELLED,
    /** The run's preconditions (e.g. battery) did not hold; nothing was done. */
    CONDITIONS_NOT_VALID,
    /** Another run of the same task was in progress; nothing was done. */
    ALREADY_RUNNING
  }
}
