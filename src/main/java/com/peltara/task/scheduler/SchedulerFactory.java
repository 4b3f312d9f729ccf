package com.peltara.task.scheduler;

/** Decides which scheduler runs the app's tasks. */
public interface SchedulerFactory {
  SchedulerType getSchedulerType();
}
