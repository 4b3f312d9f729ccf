/*
 * Implements ExecutionStore with one-off alarms keyed by task tag, taking only timing into
 * account. canRun and updateResult compute a delay, and scheduleAlarm sets an alarm for
 * AlarmReceiver at clock.now() plus that delay when the delay is positive. After a run, a retry
 * uses BackoffCalculator with the failure count, a repeating task that is kept uses
 * DelayCalculator from its last execution, and any other case gets no alarm. Executions, failures
 * and saved tasks cancel the tag's alarm; deleteStatuses runs overdue tasks at once through
 * TaskIntentEnqueuer and schedules alarms for the rest.
 */
package com.peltara.acron.scheduler.internal;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.timing.BackoffCalculator;
import com.peltara.task.scheduler.timing.DelayCalculator;
import com.peltara.task.scheduler.alarm.AlarmScheduler;
import com.peltara.task.scheduler.alarm.Clock;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

class LookoutSchedulerDelegate implements ExecutionStore {
    private final Logger logger = LoggerFactory.getLogger(LookoutSchedulerDelegate.class);

    final Context context;
    final Clock clock;
    final AlarmScheduler alarmScheduler;
    final DelayCalculator taskTimer;
    final BackoffCalculator backoffPolicy;
    /**
     * Used by updateStatuses to build the action for each task as if it had finished with
     * TaskResult.UNKNOWN.
     */
    final PostExecutionAction.PostExecutionActionFactory postExecutionFactory;
    private final TaskIntentEnqueuer taskScheduler;

    public LookoutSchedulerDelegate(Context context) {
        // Two separate Clock instances are created: one for this class and one inside the
        // DelayCalculator.
        this(context, new Clock(), new AlarmScheduler(context),
                new DelayCalculator(new Clock()),
                new BackoffCalculator(),
                new PostExecutionAction.PostExecutionActionFactory(),
                new TaskIntentEnqueuer());
    }

    LookoutSchedulerDelegate(Context context, Clock clock,
                                    AlarmScheduler alarmScheduler,
                                    DelayCalculator taskTimer,
                                    BackoffCalculator backoffPolicy,
                                    PostExecutionAction.PostExecutionActionFactory postExecutionFactory,
                                    TaskIntentEnqueuer taskIntentEnqueuer) {
        this.context = context;
        this.clock = clock;
        this.alarmScheduler = alarmScheduler;
        this.taskTimer = taskTimer;
        this.backoffPolicy = backoffPolicy;
        this.postExecutionFactory = postExecutionFactory;
        this.taskScheduler = taskIntentEnqueuer;
    }

    @Override
    public boolean canRun(TaskStatusRecord record) {
        logger.debug("NOTE: LookoutSchedulerDelegate currently only supports time-based scheduling.\n" +
                "All other scheduling constraints will be ignored.");
        final TaskInfo taskInfo = record.getTaskInfo();
        // The delay counts from the last execution time; a delay of zero or less sets no alarm and
        // makes canRun return false.
        final long interval = taskTimer.computeDelay(taskInfo, record.getLastExecutedAt());
        return scheduleAlarm(taskInfo.getTag(), interval);
    }

    @Override
    public void recordExecution(String tag, long id) {
        // A null or empty tag is skipped, since alarms are keyed by tag; the id is not used.
        if (!StringUtils.isEmpty(tag)) {
            alarmScheduler.cancelAlarm(tag, ALARM_RECEIVER_CLASS);
        }
    }

    @Override
    public void recordFailure(String tag, long id) {
        // A failure cancels the alarm exactly as a completed execution does.
        recordExecution(tag, id);
    }

    @Override
    public PostExecutionAction updateResult(TaskStatusRecord result, final PostExecutionAction action) {
        logger.debug("LookoutSchedulerDelegate: onTaskComplete taskStatus: " + result + "action: " + action);

        long interval;
        final TaskInfo task = result.getTaskInfo();
        // The branches are checked in order, so a retry takes precedence even when the action also
        // asks for removal.
        if (action.getShouldScheduleRetry()) {
            // Only backoff policy value 1 is passed as exponential.
            final boolean isExponential = task.getBackoffPolicy() == 1;
            interval = backoffPolicy.computeBackoff(task.getInitialBackoffMillis(), result.getFailureCount(),
                    isExponential);
        } else if (!action.getShouldRemove() && task.isRepeating()) {
            interval = taskTimer.computeDelay(task, result.getLastExecutedAt());
        } else {
            // A zero interval makes scheduleAlarm set nothing, so a removed task, or a one-off
            // task that is not retried, gets no new alarm.
            interval = 0;
        }

        // The boolean result is ignored, and the action is returned unchanged.
        scheduleAlarm(task.getTag(), interval);

        return action;
    }

    boolean scheduleAlarm(final String tag, final long interval) {
        // Example: an interval of 90000 at clock time 1000000 sets the alarm for 1090000 and logs
        // 90s; an interval of 0 or less returns false and leaves alarms untouched.
        if (interval > 0) {
            logger.debug("LookoutScheduler: scheduled alarm in " + TimeUnit.MILLISECONDS.toSeconds(interval) + "s");

            long timeToTrigger = clock.now() + interval;
            alarmScheduler.setOneOffAlarm(tag, timeToTrigger, ALARM_RECEIVER_CLASS);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void cancelByTag(String tag) {
        // Only writes start and end markers naming this instance; nothing is cancelled.
        logger.debug("\n" + tag + " ******* " + this + " start ******");
        logger.debug(tag + " ******* " + this + " end ******\n");
    }

    @Override
    public void saveTasks(List<TaskInfo> tasks) {
        for (TaskInfo info : tasks) {
            String tag = info.getTag();
            logger.info("Scheduler: canceling alarm " + tag);
            // Cancels each task's pending alarm by its tag.
            alarmScheduler.cancelAlarm(tag, ALARM_RECEIVER_CLASS);
        }
    }

    @Override
    public void updateStatuses(List<TaskStatusRecord> taskStatusRecords) {
        for (TaskStatusRecord status: taskStatusRecords) {
            // Null records, and records without a TaskInfo, are logged and skipped.
            if (status == null || status.getTaskInfo() == null) {
                logger.warn("Invalid task status in onAppRestart "+ status);
            } else {
                updateResult(status, postExecutionFactory.create(status.getTaskInfo(), TaskResult.UNKNOWN));
            }
        }
    }

    @Override
    public void deleteStatuses(List<TaskStatusRecord> deleteStatuses) {
        logger.info("LookoutSchedulerDelegate onBootComplete " + deleteStatuses.size() + " persisted task(s)");
        for (TaskStatusRecord status : deleteStatuses) {
            if (status == null) {
                continue;
            }
            TaskInfo taskInfo = status.getTaskInfo();
            // A task that is expiring runs now by id instead of waiting for an alarm; otherwise
            // its next delay is scheduled, and a delay of zero or less sets nothing.
            if (taskTimer.isExpiring(taskInfo, status.getLastExecutedAt())) {
                taskScheduler.executeTaskById(context, taskInfo.getId());
            } else {
                long nextPeriod = taskTimer.computeDelay(taskInfo, status.getLastExecutedAt());
                scheduleAlarm(taskInfo.getTag(), nextPeriod);
            }
        }
    }

    @Override
    public Set<Long> getTaskIds() {
        // Alarms are not listed anywhere here, so this store reports no task ids.
        return Collections.emptySet();
    }

    @Override
    public boolean areConstraintsMet() {
        return false;
    }

    /**
     * Only TIMING maps to true, which matches canRun scheduling by time alone.
     */
    static final Map<ExecutionConstraint, Boolean> CONSTRAINTS;
    static {
        Map<ExecutionConstraint, Boolean> map = new HashMap<>();
        map.put(ExecutionConstraint.TIMING, true);
        map.put(ExecutionConstraint.CHARGING, false);
        map.put(ExecutionConstraint.BATTERY_STATUS, false);
        map.put(ExecutionConstraint.DEVICE_IDLE, false);
        map.put(ExecutionConstraint.NETWORK_TYPE, false);
        CONSTRAINTS = Collections.unmodifiableMap(map);
    }

    @Override
    public Map<ExecutionConstraint, Boolean> getConstraints() {
        return CONSTRAINTS;
    }

    /**
     * The receiver class passed with every alarm that this delegate sets or cancels.
     */
    static final Class<? extends BroadcastReceiver> ALARM_RECEIVER_CLASS = AlarmReceiver.class;
}
