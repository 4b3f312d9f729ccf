package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.timing.TaskCancellable;

import java.util.Map;

/**
 * Scheduling operations keyed by task id or tag. TaskCancellable also makes the scheduler
 * cancellable by tag.
 */
interface TaskScheduler extends TaskCancellable {

    /**
     * Returns true if this task is known to be scheduled.
     *
     * @param taskInfo task to check
     */
    boolean isScheduled(TaskInfo taskInfo);

    /**
     * Runs a task by its id.
     *
     * @param id task identifier
     */
    void runById(long id);

    /**
     * Runs a task by its tag.
     *
     * @param tag task tag
     */
    void runByTag(String tag);

    /**
     * Cancels any tasks with the given tag.
     *
     * @param tag user-defined tag
     */
    void cancel(String tag);

    /**
     * Returns current task status.
     *
     * @param tag - task tag
     * @return task status
     */
    TaskStatusRecord getTaskStatusByTag(String tag);

    /**
     * Clears all tasks.
     */
    void clearAll();

    /**
     * Returns all tasks keyed by tag.
     */
    Map<String, TaskInfo> getAllTasks();

    void refresh();
}
