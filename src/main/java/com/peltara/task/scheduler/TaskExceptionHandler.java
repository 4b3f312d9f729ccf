package com.peltara.task.scheduler;

/** Receives the exceptions tasks throw while they run. */
public interface TaskExceptionHandler {
  void handleException(RuntimeException exception);
}
