/*
 * Turns each TaskInfo into WorkManager unique work named by the task's tag, and records every
 * successful schedule in two local stores: TaskInfoStore keeps the last TaskInfo so later calls
 * can tell whether it changed, and TaskStateStore keeps the scheduled state and time. schedule
 * asks WorkManager for the tag's current work, skips a one-shot that is already running or
 * enqueued, enqueues an immediate surrogate run for periodic tasks, enqueues the real work with
 * REPLACE, and only then updates the stores. isScheduled and scheduleIfNeeded combine
 * WorkManager's pending state with that stored copy, and the cancel paths clear both stores along
 * with the work. Work-info lookups block on the returned future, so these methods block the
 * calling thread.
 */
package com.peltara.workmanagercore.internal;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;

import com.peltara.acron.scheduler.internal.JobInfoFactory;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.app.device.DeviceClock;
import com.peltara.boot.WorkManagerProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskScheduler;
import com.peltara.workmanagercore.internal.datastore.TaskInfoStore;
import com.peltara.workmanagercore.internal.datastore.TaskStateStore;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class WorkManagerTaskScheduler implements TaskScheduler {

    private static String LOG_PREFIX = "[WorkManager]";
    private final WorkRequestFactory requestFactory;
    private final WorkManagerProvider workManagerProvider;
    private final TaskInfoStore taskRegistry;
    private final TaskStateStore taskTracker;
    private Logger log = LoggerFactory.getLogger(WorkManagerTaskScheduler.class);
    private final DeviceClock clock;

    public WorkManagerTaskScheduler(WorkRequestFactory requestFactory,
                             WorkManagerProvider workManagerProvider,
                             TaskInfoStore taskRegistry,
                             TaskStateStore taskTracker,
                             DeviceClock clock) {
        this.requestFactory = requestFactory;
        this.workManagerProvider = workManagerProvider;
        this.taskRegistry = taskRegistry;
        this.taskTracker = taskTracker;
        this.clock = clock;
    }

    @Override
    public boolean cancelIfPending(String taskName) {
        // Both stores are cleared before the pending check, so they are emptied even when this
        // returns false.
        taskRegistry.remove(taskName);
        taskTracker.remove(taskName);
        if(isPending(taskName)) {
            cancelWork(taskName);
            return true;
        }
        return false;
    }

    @Override
    public void schedule(TaskInfo taskInfo) {
        try {
            // Blocks until WorkManager answers; a failure here or later is caught below and leaves
            // the stores unchanged.
            List<WorkInfo> workInfos = fetchWorkInfos(taskInfo);
            if (workInfos != null && !workInfos.isEmpty()) {
                // Only the first WorkInfo's state is examined, so with several entries for one tag
                // the result depends on their order.
                if (isRunningOrEnqueued(workInfos) && !taskInfo.isPeriodic()) {
                    log.debug("{} Not scheduling {} because the task is a one-shot " +
                                    "and is already in the {} state.",
                            LOG_PREFIX, taskInfo.getTag(),
                            workInfos.get(0).getState());
                    return;
                }
                // A periodic task with active work is still rescheduled; REPLACE below swaps the
                // existing periodic work for the new one.
                warnIfDuplicatePeriodic(taskInfo, workInfos);
            }

            // The surrogate is enqueued before the periodic work, so a periodic task also gets a
            // run without waiting for its first period.
            scheduleInitialOneOff(taskInfo);
            enqueueWork(taskInfo);

            // The stores are written only after both enqueues return, so a thrown exception leaves
            // the previous TaskInfo and scheduled time in place.
            taskRegistry.put(taskInfo.getTag(), taskInfo);
            taskTracker.markScheduled(taskInfo.getTag());
            logScheduled(taskInfo);

        } catch (Exception e) {
            log.error("Couldn't schedule task " + taskInfo.getTag(), e);
        }
    }

    @Override
    public void cancel(String taskName) {
        cancelWork(taskName);
        taskRegistry.remove(taskName);
        taskTracker.remove(taskName);
        log.debug("{} Cancelled the {} task", LOG_PREFIX, taskName);
    }

    @Override
    public void cancelAll() {
        // cancelAllWork is not limited to tags from this class; it cancels all unfinished work in
        // the WorkManager instance.
        workManagerProvider.getWorkManager().cancelAllWork();
        taskRegistry.clear();
        taskTracker.clear();
        log.debug("{} Cancelled all WorkManager tasks", LOG_PREFIX);
    }

    @Override
    public boolean submit(TaskInfo taskInfo) {
        // schedule catches its own exceptions, so this returns true even when scheduling failed.
        schedule(taskInfo);
        return true;
    }

    @Override
    public synchronized long getLastScheduledTime(String taskName) {
        return taskTracker.getLastScheduledTime(taskName);
    }

    private void warnIfDuplicatePeriodic(TaskInfo taskInfo, List<WorkInfo> workInfos) {
        if (isRunningOrEnqueued(workInfos) && taskInfo.isPeriodic()) {
            log.error("{} Scheduling periodic task {} on top of an existing periodic task.  " +
                            "This is unexpected and should be addressed in the codebase to explicitly cancel " +
                            "the scheduled task first",
                    LOG_PREFIX, taskInfo.getTag());
        }

    }

    private List<WorkInfo> fetchWorkInfos(TaskInfo taskInfo)
            throws InterruptedException, ExecutionException {
        return workManagerProvider.getWorkManager().getWorkInfosByTag(taskInfo.getTag()).get();
    }


    private boolean isRunningOrEnqueued(List<WorkInfo> workInfos) {
        if (workInfos != null && !workInfos.isEmpty()) {
            // RUNNING and ENQUEUED count as pending; BLOCKED, SUCCEEDED, FAILED and CANCELLED do
            // not.
            return Arrays.asList(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED).contains(workInfos.get(0).getState());
        }
        return false;
    }

    private void logScheduled(TaskInfo taskInfo) {
        String periodicity = taskInfo.isPeriodic() ? "periodic" : "one-shot";
        // Integer division truncates, e.g. 5,400,000 ms gives "90 minutes. " and 150,000 ms gives
        // "2 minutes. ".
        String minutesText = taskInfo.getPeriodicity() / TimeUnit.MINUTES.toMillis(1) + " minutes. ";

        String intervalText;
        if (taskInfo.getPeriodicity() != 0) {
            intervalText = "Interval: " + minutesText;
        } else {
            intervalText = "";
        }

        String offsetText;
        if (taskInfo.isPeriodic()) {
            // For periodic tasks the next run is described only by the interval length, since the
            // surrogate one-off covers the immediate run.
            offsetText = minutesText;
        } else if (taskInfo.getDelay() == 0) {
            offsetText = "immediately.";
        } else {
            // E.g. a delay of 300,000 ms prints "in about 5 minutes at" followed by the wall-clock
            // time five minutes from now.
            offsetText = String.format("in about %s minutes at %s.",
                    taskInfo.getDelay() / TimeUnit.MINUTES.toMillis(1),
                    new Date(clock.getWallClockMillis() + taskInfo.getDelay()).toString());
        }
        log.debug("{} Scheduled {} task {}. {} Next execution expected {}",
                LOG_PREFIX, periodicity, taskInfo.getTag(), intervalText, offsetText);
    }

    private void scheduleInitialOneOff(TaskInfo taskInfo) throws ClassNotFoundException {
        // If the task is one-off, there's no need for a surrogate initial task
        if (!taskInfo.isPeriodic()) {
            return;
        }

        // The surrogate is tagged only with this derived id, so tag lookups and tag cancellations
        // on the task's own tag do not reach it; REPLACE on the unique name replaces a surrogate
        // left from an earlier schedule.
        String initialTaskId = taskInfo.getTag() + ".___initial_one_off";
        OneTimeWorkRequest initialTask = requestFactory.buildInitialOneOff(taskInfo, initialTaskId);

        // A one-off copy of the periodic task, so that it also runs right away
        workManagerProvider.getWorkManager().enqueueUniqueWork(
                initialTaskId,
                ExistingWorkPolicy.REPLACE,
                initialTask);

        log.debug("{} Scheduled initial one-off for periodic task {} to run immediately",
                LOG_PREFIX, initialTaskId);
    }

    private void enqueueWork(TaskInfo taskInfo) {
        if (taskInfo.isPeriodic()) {
            PeriodicWorkRequest periodicWork = requestFactory.buildPeriodicWork(taskInfo);
            workManagerProvider.getWorkManager().enqueueUniquePeriodicWork(taskInfo.getTag(),
                    ExistingPeriodicWorkPolicy.REPLACE,
                    periodicWork);
        } else {
            OneTimeWorkRequest oneOffWork = requestFactory.buildOneOffWork(taskInfo);
            workManagerProvider.getWorkManager().enqueueUniqueWork(taskInfo.getTag(),
                    ExistingWorkPolicy.REPLACE,
                    oneOffWork);
        }
    }

    @Override
    public boolean isScheduled(TaskInfo taskInfo) {
        boolean isPending = isPending(taskInfo.getTag());
        boolean hasChanged = hasChanged(taskInfo);
        // A task counts as scheduled only when WorkManager still has it pending and its TaskInfo
        // matches the stored copy; e.g. a changed periodicity makes this false, so
        // scheduleIfNeeded reschedules it.
        return isPending && !hasChanged;
    }

    @Override
    public void scheduleIfNeeded(TaskInfo taskInfo) {
        if (isScheduled(taskInfo)) {
            log.debug("Not scheduling {} as it is already scheduled", taskInfo.getTag());
        } else {
            schedule(taskInfo);
        }
    }

    @Override
    public synchronized boolean wasRecentlyScheduled(TaskInfo taskInfo, float factor) {
        long currentTime = System.currentTimeMillis();
        long lastScheduledTime = getLastScheduledTime(taskInfo.getTag());
        // The comparison uses the absolute difference; e.g. a 60,000 ms time window with factor
        // 0.5 counts a schedule within 30,000 ms of now as recent.
        return Math.abs(currentTime - lastScheduledTime) < (long) (taskInfo.getTimeWindow() * factor);
    }

    protected boolean isPending(String taskName) {
        Future<List<WorkInfo>> response = workManagerProvider.getWorkManager().getWorkInfosByTag(taskName); // contains the response on completion
        boolean isPending = false;
        try {
            List<WorkInfo> workStatuses = response.get();
            isPending = isRunningOrEnqueued(workStatuses);
        } catch (ExecutionException e) {
            // Lookup failures are logged and reported as not pending, which leads isScheduled to
            // false and scheduleIfNeeded to reschedule.
            log.error("{} {} Couldn't fetch the pending state of task", LOG_PREFIX, taskName, e);
        } catch (InterruptedException e) {
            log.error("{} {} Interruption in fetching the pending state of task", LOG_PREFIX, taskName, e);
        }

        return isPending;
    }

    @Override
    public void cancelByTag(String taskName) {
        log.debug("{} No op for TaskScheduler.dump() from WorkManager implementation", LOG_PREFIX);
    }

    protected boolean hasChanged(TaskInfo taskInfo) {
        // The stored TaskInfo comes from the last successful schedule and is removed by any cancel
        // path.
        return JobInfoFactory.hasChanged(taskInfo, taskRegistry.get(taskInfo.getTag()));
    }

    protected void cancelWork(String taskName) {
        // Cancels every work request carrying this tag, which covers the main one-off or periodic
        // work but not the differently tagged surrogate.
        workManagerProvider.getWorkManager().cancelAllWorkByTag(taskName);
    }

}
