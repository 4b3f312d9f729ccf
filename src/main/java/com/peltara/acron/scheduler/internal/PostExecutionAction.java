/*
 * Carries a task's result with two choices for the scheduler: whether to drop the task and whether
 * to schedule a retry. The nested factory makes these choices. Periodic tasks are kept unless
 * cancelled, one-shot tasks are removed unless they failed and asked to retry, and a missing task
 * is removed.
 */
package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.TaskResult;

/**
 * Wraps a {@link TaskResult} with scheduler specific information such as whether
 * a task should be removed after execution.
 */
public class PostExecutionAction {

    /**
     * The fallback action: cancelled result, remove, no retry.
     */
    static public final PostExecutionAction DEFAULT =
        new PostExecutionAction(TaskResult.CANCELLED, true, false);

    final TaskResult result;
    final boolean mShouldRemove;
    final boolean mShouldScheduleRetry;

    PostExecutionAction(TaskResult result, boolean shouldRemove, boolean shouldScheduleRetry) {
        this.result = result;
        mShouldRemove = shouldRemove;
        mShouldScheduleRetry = shouldScheduleRetry;
    }

    public TaskResult getResult() {
        return result;
    }

    public boolean getShouldRemove() {
        return mShouldRemove;
    }

    public boolean getShouldScheduleRetry() {
        return mShouldScheduleRetry;
    }

    @Override
    public String toString() {
        return "PostExecutionAction{"
            + "mShouldRemove=" + mShouldRemove
            + ", mShouldScheduleRetry=" + mShouldScheduleRetry
            + '}';
    }

    public static class PostExecutionActionFactory {

        private PostExecutionAction createFromResult(TaskResult taskResult) {
            // For a periodic task, a retry is scheduled only when the run failed and asked to
            // retry; a success that asked to retry gives false.
            boolean shouldSchedule = !taskResult.isSuccess();
            shouldSchedule &= taskResult.shouldRetry();

            boolean shouldRemove;
            // Cancellation wins over the retry flags: the task is removed and no retry is
            // scheduled.
            if (taskResult.isCancelled()) {
                shouldRemove = true;
                shouldSchedule = false;
            } else {
                shouldRemove = false;
            }
            return new PostExecutionAction(taskResult, shouldRemove, shouldSchedule);
        }

        /**
         * Creates a PostExecutionAction based on the {@link TaskResult} and the
         * configuration parameters in {@link TaskInfo}
         *
         * @param taskInfo executed task, may be null
         * @param taskResult result from the task runner
         */
        PostExecutionAction create(TaskInfo taskInfo, TaskResult taskResult) {
            // With no task info there is nothing to keep, so the action removes the task without a
            // retry.
            if (taskInfo == null) {
                return new PostExecutionAction(taskResult, true, false);
            }
            if (taskInfo.isPeriodic()) {
                return createFromResult(taskResult);
            } else {
                return this.createDefault(taskResult);
            }
        }

        private PostExecutionAction createDefault(TaskResult taskResult) {
            // One-shot cases: success removes the task even if it asked to retry; failure with
            // retry keeps it and schedules a retry; failure without retry removes it with no
            // retry.
            boolean shouldRemove = taskResult.isSuccess();
            boolean shouldScheduleRetry = taskResult.shouldRetry();
            if (!taskResult.shouldRetry()) {
                shouldRemove = true;
            }

            if (shouldRemove) {
                shouldScheduleRetry = false;
            }
            return new PostExecutionAction(taskResult, shouldRemove, shouldScheduleRetry);
        }
    }
}
