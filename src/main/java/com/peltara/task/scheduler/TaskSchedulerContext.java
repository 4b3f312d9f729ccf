package com.peltara.task.scheduler;

/**
 * Gives access to the app's task scheduler. {@link #initialize()} starts the scheduler chosen for
 * this install once, at app start; {@link #get()} then returns it.
 */
public interface TaskSchedulerContext {
  void initialize();

  /** @throws IllegalStateException when the scheduler has not been initialized */
  TaskScheduler get();
}
