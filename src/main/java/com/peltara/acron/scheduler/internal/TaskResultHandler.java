package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.TaskResult;

/**
 * Receives notifications about task execution.
 */
interface TaskResultHandler {

    /**
     * This method is called before a task starts executing.
     *
     * @param taskInfo task about to be executed
     */

    void onTaskStarted(TaskInfo taskInfo);

    /**
     * This method is called when a task executor finishes executing.
     *
     * @param taskInfo executed task
     * @param taskResult task execution result
     * @return the action to take after the execution
     */
    PostExecutionAction onTaskFinished(TaskInfo taskInfo, TaskResult taskResult);

}
