package com.peltara.task.scheduler;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.timing.TaskCancellable;

/**
 * Scheduling contract keyed by TaskInfo or by tag; cancelByTag comes from TaskCancellable.
 */
public interface TaskScheduler extends TaskCancellable {
  public boolean scheduleWithFactor(TaskInfo taskInfo, float intervalFactorOverride);

  public boolean isScheduled(TaskInfo taskInfo);

  public boolean isScheduledByTag(String tag);

  public void schedule(TaskInfo taskInfo);

  public void cancel(String tag);

  public void cancelAll();

  public void cancelTask(TaskInfo taskInfo);

  public long getDelayMillis(String tag);

  public boolean isDue(TaskInfo info);
}
