package com.peltara.task.scheduler;

/** Which scheduler runs the app's tasks. */
public enum SchedulerType {
  ACRON, WORK_MANAGER
}
