package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;

/**
 * The broker behind SchedulerImpl and SchedulerBrokerIntentService: keeps the stored tasks and
 * schedules, runs and cancels them.
 */
interface TaskStore extends TaskScheduler {

    /**
     * Stores the task (replacing one with the same id) and hands it to the scheduling delegate.
     *
     * @return false if the task could not be stored or scheduled
     */
    boolean scheduleTask(TaskInfo taskInfo);
}
