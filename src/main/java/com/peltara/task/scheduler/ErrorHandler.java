package com.peltara.task.scheduler;

/** Told about an exception a task threw while it ran. */
public interface ErrorHandler extends TaskExceptionHandler {
  void onError(RuntimeException exception);

  @Override
  default void handleException(RuntimeException exception) {
    onError(exception);
  }
}
