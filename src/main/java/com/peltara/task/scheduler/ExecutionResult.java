package com.peltara.task.scheduler;

/**
 * Task results under the names the Kotlin tasks return.
 */
public class ExecutionResult extends TaskResult {
  public static final ExecutionResult RESULT_SUCCESS = new ExecutionResult("RESULT_SUCCESS", true, false, false);
  /** Failed; run it again after the backoff. */
  public static final ExecutionResult RESULT_FAILURE = new ExecutionResult("RESULT_FAILURE", false, true, false);
  /** Failed; the task is removed and not retried. */
  public static final ExecutionResult RESULT_FAILURE_REMOVE_AND_NO_RETRY =
      new ExecutionResult("RESULT_FAILURE_REMOVE_AND_NO_RETRY", false, false, false);

  private ExecutionResult(String name, boolean success, boolean retry, boolean cancelled) {
    super(name, success, retry, cancelled);
  }
}
