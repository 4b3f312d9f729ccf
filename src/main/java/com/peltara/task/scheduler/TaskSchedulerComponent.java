/*
 * Component exposing the scheduler's config and task executor, plus the ErrorHandler returned by
 * getCodec.
 */
package com.peltara.task.scheduler;

import com.peltara.components.ApplicationProvider;

public interface TaskSchedulerComponent extends ApplicationProvider {
  public SchedulerConfig.Config getTaskConfig();
  public TaskExecutor getTaskExecutor();

  public ErrorHandler getCodec();
}
