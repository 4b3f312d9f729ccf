package com.peltara.task.scheduler;

import android.content.Context;

/**
 * Creates the executor for a task. Implementations have a public constructor taking no argument
 * or a single {@link Context}; the scheduler finds them by class name.
 */
public interface TaskExecutorFactory {
  TaskExecutor createTaskExecutor(Context context);
}
