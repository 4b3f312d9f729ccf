package com.peltara.task.scheduler;

/**
 * The outcome of one task run: whether it succeeded, whether the scheduler should retry it, and
 * whether it was cancelled (a cancelled task is removed).
 */
public class TaskResult {
  public static final TaskResult SUCCESS = new TaskResult("SUCCESS", true, false, false);
  public static final TaskResult RESULT_SUCCESS = SUCCESS;
  /** Failed; run it again after the backoff. */
  public static final TaskResult RESCHEDULE = new TaskResult("RESCHEDULE", false, true, false);
  /** Failed; do not retry. */
  public static final TaskResult FAILED = new TaskResult("FAILED", false, false, false);
  public static final TaskResult CANCELLED = new TaskResult("CANCELLED", false, false, true);
  /** The run's outcome was lost (e.g. the process died); retry it. */
  public static final TaskResult UNKNOWN = new TaskResult("UNKNOWN", false, true, false);

  private final String name;
  private final boolean success;
  private final boolean retry;
  private final boolean cancelled;

  protected TaskResult(String name, boolean success, boolean retry, boolean cancelled) {
    this.name = name;
    this.success = success;
    this.retry = retry;
    this.cancelled = cancelled;
  }

  public boolean isSuccess() {
    return success;
  }

  public boolean shouldRetry() {
    return retry;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  @Override
  public String toString() {
    return name;
  }

  /** Builds the result of a run that gave none: a failure that is not retried. */
  public static class Builder {
    public TaskResult build() {
      return FAILED;
    }
  }
}
