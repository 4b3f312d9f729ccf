/*
 * Implements ExecutionStore on Android's JobScheduler. canRun turns a task's TaskInfo into a
 * JobInfo that targets the LollipopJobService component and schedules it, using the task id
 * narrowed to int as the job id. Completion and failure are passed to LollipopJobService.complete,
 * and recording an execution or saving tasks cancels the pending job with that id. Status updates
 * and deletions do nothing; getTaskIds reads the pending jobs back from the system scheduler.
 */
package com.peltara.acron.scheduler.internal;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class LollipopSchedulerDelegate implements ExecutionStore {
    final JobScheduler jobScheduler;
    final ComponentName componentName;
    private final Logger logger = LoggerFactory.getLogger(LollipopSchedulerDelegate.class);

    LollipopSchedulerDelegate(Context context) {
        // Default wiring, in which the context only supplies the system service and the component
        // name and is not kept; the three-argument constructor takes both directly.
        this(context, (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE),
                new ComponentName(context, LollipopJobService.class));
    }

    LollipopSchedulerDelegate(Context context, JobScheduler jobScheduler, ComponentName componentName) {
        this.jobScheduler = jobScheduler;
        this.componentName = componentName;
    }

    @Override
    public boolean canRun(TaskStatusRecord status) {
        // Returns false and schedules nothing when the status has no TaskInfo or when
        // JobInfoFactory yields no JobInfo.
        final TaskInfo taskInfo = status.getTaskInfo();
        if (taskInfo == null) {
            logger.error("schedule error: taskInfo == null");
            return false;
        }

        final JobInfo jobInfo = JobInfoFactory.create(taskInfo, componentName);

        if (jobInfo == null) {
            return false;
        }

        // JobScheduler.schedule returns RESULT_SUCCESS or RESULT_FAILURE; scheduling with an id
        // that is already pending replaces that job.
        Integer isScheduled = jobScheduler.schedule(jobInfo);
        if (isScheduled != JobScheduler.RESULT_SUCCESS) {
            logger.error("Failed to schedule a job for Task '{}' with L Scheduler", taskInfo.getTag());
            return false;
        }

        logger.debug("Successfully scheduled job for Task tag={}, id={} with L Scheduler",
                taskInfo.getTag(), taskInfo.getId());
        return true;
    }

    @Override
    public PostExecutionAction updateResult(TaskStatusRecord status, PostExecutionAction action) {
        logger.debug("LollipopSchedulerDelegate: onTaskComplete failureCount:" + status.getFailureCount()
                + " postExecutionAction " + action);

        final TaskInfo info = status.getTaskInfo();

        if (info == null) {
            logger.error("LollipopSchedulerDelegate: onTaskComplete null TaskInfo: "
                    + status + " postExecutionAction " + action);
            return action;
        }

        // The id is cast to int, so large ids wrap: for example, 4294967297 becomes 1. The third
        // argument is true only for tasks that do not repeat.
        return LollipopJobService.complete(info.getTag(), (int)info.getId(), !info.isRepeating(), action);
    }

    @Override
    public void recordExecution(String tag, long id) {
        // Recording an execution cancels the pending job that has the task's id.
        jobScheduler.cancel((int) id);
    }

    @Override
    public void recordFailure(String tag, long id) {
        // Passes false where updateResult passes !isRepeating, together with the default action,
        // then also cancels the pending job.
        LollipopJobService.complete(tag, (int) id, false, PostExecutionAction.DEFAULT);
        recordExecution(tag, id);
    }

    @Override
    public void cancelByTag(String tag) {
        // Only logs each pending job's id, backoff policy, initial backoff in whole seconds (for
        // example, 30000 ms logs 30) and persisted flag between the markers; nothing is cancelled.
        logger.info("\n" + tag + " ******* Android JobScheduler tasks start ******");
        for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
            logger.info(tag + " jobInfo " + jobInfo.getId()
                    + " backoffPolicy " + jobInfo.getBackoffPolicy()
                    + " init backoff(s) " + jobInfo.getInitialBackoffMillis() / 1000
                    + " persisted? " + jobInfo.isPersisted());
        }
        logger.info(tag + " ******* Android JobScheduler tasks end ******\n");
    }

    @Override
    public void saveTasks(List<TaskInfo> tasks) {
        // Null entries are skipped; for every other task, any pending job with its id is
        // cancelled.
        for (TaskInfo info : tasks) {
            if (info == null) {
                continue;
            }
            recordExecution(info.getTag(), info.getId());
        }
    }

    @Override
    public void updateStatuses(List<TaskStatusRecord> statuses) {
        // no-op
    }

    @Override
    public void deleteStatuses(List<TaskStatusRecord> deleteStatuses) {
        // no-op
    }

    @Override
    public Set<Long> getTaskIds() {
        Set<Long> result = new HashSet<>();
        List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
        for (JobInfo job: pendingJobs) {
            // Job ids are widened back to long, so they match task ids only within the int range.
            result.add((long) job.getId());
        }
        return result;
    }

    @Override
    public boolean areConstraintsMet() {
        // constraint check is done in Android JobScheduler
        return true;
    }

    /**
     * Fixed, unmodifiable map returned by getConstraints; each listed constraint maps to true
     * except BATTERY_STATUS.
     */
    static final Map<ExecutionConstraint, Boolean> BOOLEAN_CONSTRAINTS;
    static {
        Map<ExecutionConstraint, Boolean> map = new HashMap<>();
        map.put(ExecutionConstraint.TIMING, true);
        map.put(ExecutionConstraint.CHARGING, true);
        map.put(ExecutionConstraint.BATTERY_STATUS, false);
        map.put(ExecutionConstraint.DEVICE_IDLE, true);
        map.put(ExecutionConstraint.NETWORK_TYPE, true);

        BOOLEAN_CONSTRAINTS = Collections.unmodifiableMap(map);
    }

    @Override
    public Map<ExecutionConstraint, Boolean> getConstraints() {
        return BOOLEAN_CONSTRAINTS;
    }
}
