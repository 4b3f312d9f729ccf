/*
 * Scheduling contract keyed by TaskInfo or string tag: query, schedule, submit and cancel work,
 * plus cancelByTag from TaskCancellable.
 */
package com.peltara.task.scheduler;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.timing.TaskCancellable;

public interface TaskScheduler extends TaskCancellable {
  public boolean wasRecentlyScheduled(TaskInfo taskInfo, float intervalFactorOverride);

  public boolean isScheduled(TaskInfo taskInfo);

  public boolean cancelIfPending(String tag);

  public void schedule(TaskInfo taskInfo);

  public void cancel(String tag);

  public void cancelAll();

  public void scheduleIfNeeded(TaskInfo taskInfo);

  public long getLastScheduledTime(String tag);

  public boolean submit(TaskInfo info);

  /** Cancels all scheduled work, as when the account is unregistered. */
  default void clearPendingWork() {
    // Goes through cancelAll, so an implementation's cancelAll decides what clearing does.
    cancelAll();
  }
}
