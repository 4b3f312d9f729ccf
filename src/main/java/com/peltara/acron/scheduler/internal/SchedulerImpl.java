/*
 * Implements the task scheduler over a runtime-held task store and an intent enqueuer, and all
 * public methods but scheduleIfNeeded lock on the instance. schedule, cancel, cancelAll and
 * cancelIfPending hand work to the enqueuer along with the stored Context. submit, cancelByTag and
 * the status queries act on the store directly.
 */
package com.peltara.acron.scheduler.internal;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskScheduler;

import org.apache.commons.lang3.StringUtils;

class SchedulerImpl implements TaskScheduler {
  private final Logger log = LoggerFactory.getLogger(SchedulerImpl.class);

  final AcronRuntime storeHolder;
  final Context context;
  private final TaskIntentEnqueuer dispatcher;

  SchedulerImpl(AcronRuntime storeHolder, Context context,
                TaskIntentEnqueuer dispatcher) {
    this.storeHolder = storeHolder;
    this.context = context;
    this.dispatcher = dispatcher;
  }

  @Override
  public synchronized boolean wasRecentlyScheduled(TaskInfo job, float delayFactor) {
    boolean shouldDelay = false;
    TaskStatusRecord taskStatus =
        storeHolder.getTaskStore().getTaskStatusByTag(job.tag());
    if (taskStatus != null) {
      long timeSinceLastExecutionInMillis =
          System.currentTimeMillis() - taskStatus.getLastExecutedAt().getTime();
      // A task counts as recent when the time since its last run is under interval times
      // delayFactor. For example, an interval of 60000 ms with factor 0.5 gives 30000 ms, so a run
      // 20000 ms ago is recent. Math.abs also counts a last-run time in the future if it falls
      // within that window, and a missing status record gives false.
      shouldDelay = Math.abs(timeSinceLastExecutionInMillis) < (long) (job.intervalMillis() * delayFactor);
    }

    return shouldDelay;
  }

  @Override
  public synchronized boolean cancelIfPending(String taskTag) {
    boolean cancelIfPending = false;
    // Returns true and asks the enqueuer to cancel only when the tag is among the store's tasks;
    // otherwise nothing is sent.
    if (storeHolder.getTaskStore().getAllTasks().containsKey(taskTag)) {
      cancelIfPending = true;
      dispatcher.cancelTask(context, taskTag);
    }
    return cancelIfPending;
  }

  @Override
  public synchronized void schedule(TaskInfo customTaskInfo) {
    log.debug("Scheduler: Async schedule task " + customTaskInfo.tag());

    dispatcher.addTask(context, customTaskInfo);
  }

  @Override
  public synchronized void cancel(String taskTag) {
    if (StringUtils.isEmpty(taskTag)) {
      // We cannot hope to cancel if the name is empty.
      return;
    }
    dispatcher.cancelTask(context, taskTag);
  }

  @Override
  public synchronized void cancelAll() {
    dispatcher.cancelAll(context);
  }

  @Override
  public synchronized boolean submit(TaskInfo customTaskInfo) {
    log.debug("Scheduler: Sync schedule task " + customTaskInfo.tag());
    return storeHolder.getTaskStore().scheduleTask(customTaskInfo);
  }

  @Override
  public void scheduleIfNeeded(TaskInfo taskInfo) {
    // This method is not synchronized itself, so isScheduled and schedule each take the monitor
    // separately.
    if(isScheduled(taskInfo)) {
      log.debug("Not scheduling {} as it is already scheduled", taskInfo.tag());
      return;
    }
    schedule(taskInfo);
  }

  @Override
  public synchronized long getLastScheduledTime(String taskTag) {
    TaskStatusRecord status = storeHolder.getTaskStore().getTaskStatusByTag(taskTag);
    long delayMillis = 0L;
    if(status != null) {
      // This is the epoch milliseconds of the last run, or 0 when the tag has no status record.
      delayMillis = status.getLastExecutedAt().getTime();
    }
    return delayMillis;
  }

  @Override
  public synchronized void cancelByTag(String taskTag) {
    storeHolder.getTaskStore().cancelByTag(taskTag);

  }
  @Override
  public synchronized boolean isScheduled(final TaskInfo taskInfo) {
    TaskInfo scheduledJob = storeHolder.getTaskStore().getAllTasks().get(taskInfo.tag());
    // Compares the passed task with whatever the store holds under the same tag.
    return JobInfoFactory.isSameTask(taskInfo, scheduledJob);
  }
}
