package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.timing.TaskCancellable;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores task meta information such as whether the task can be run
 * or been recently executed.
 */
interface ExecutionStore extends TaskCancellable {


    /**
     * Return information about execution constraints.
     *
     * @return map of constraints and their status
     */
    Map<ExecutionConstraint, Boolean> getConstraints();

    /**
     * Returns true if all constraints are met.
     */
    boolean areConstraintsMet();

    /**
     * Returns true if this task can be executed in respect to all available
     * constraints.
     *
     * @param taskStatusRecord task status
     */
    boolean canRun(TaskStatusRecord taskStatusRecord);

    /**
     * Updates task execution count.
     *
     * @param tag task tag
     * @param taskId task id
     */
    void recordExecution(String tag, long taskId);

    /**
     * Updates task failure count.
     *
     * @param tag task tag
     * @param taskId task id
     */
    void recordFailure(String tag, long taskId);

    /**
     * Returns a set of task IDs that are tracked.
     * @return set of task IDs
     */
    Set<Long> getTaskIds();

    /**
     * Saves a list of tasks into the store.
     * @param tasks tasks to save
     */
    void saveTasks(List<TaskInfo> tasks);

    /**
     * Update a list of TaskStatus records.
     * @param statuses status records to update
     */
    void updateStatuses(List<TaskStatusRecord> statuses);

    /**
     * Delete a list of TaskStatus records.
     * @param statuses status records to delete
     */
    void deleteStatuses(List<TaskStatusRecord> statuses);

    /**
     * Returns the action to apply for this task's status, given the action built from its result.
     */
    PostExecutionAction updateResult(TaskStatusRecord taskStatusRecord,
                                     PostExecutionAction withResult);
}
