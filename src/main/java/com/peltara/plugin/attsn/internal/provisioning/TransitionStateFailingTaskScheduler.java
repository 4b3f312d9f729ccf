/*
 * Schedules and cancels one deferred job, identified by a fixed id string, whose work runs through
 * TransitionStateFailingTaskExecutor's factory. cancelPreviousTask cancels the job only while it
 * is pending, and scheduleFailTransition queues a new one with a five-minute delay.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskSchedulerAccessor;

import java.util.concurrent.TimeUnit;

public class TransitionStateFailingTaskScheduler {
    // delay after which the scheduled task tries to set the transition state failed
    public static final long FAIL_TRANSITION_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(5);
    
    private final Logger logger = LoggerFactory.getLogger(TransitionStateFailingTaskScheduler.class);
    private TaskSchedulerAccessor jobScheduler;

    TransitionStateFailingTaskScheduler(TaskSchedulerAccessor jobScheduler) {
        this.jobScheduler = jobScheduler;
    }

    void cancelPreviousTask() {
        // The id must match the one used in scheduleFailTransition, or the pending job would not
        // be found.
        if (jobScheduler.get().cancelIfPending("TransitionStateFailingTaskExecutor.TASK_ID_FAIL_TRANSITION")) {
            logger.debug("{} job was scheduled before, cancelling it", "TransitionStateFailingTaskExecutor.TASK_ID_FAIL_TRANSITION");
        }
    }

    void scheduleFailTransition() {
        logger.debug("scheduling task which will try to set TransitionState failed in {} milliseconds", FAIL_TRANSITION_DELAY_MILLIS);
        TaskInfo.Builder failTransitionJob = new TaskInfo.Builder("TransitionStateFailingTaskExecutor.TASK_ID_FAIL_TRANSITION", TransitionStateFailingTaskExecutor.TransitionStateFailingTaskExecutorFactory.class);
        // With the max latency below, this sets a window of 300000 to 301000 ms after scheduling.
        failTransitionJob.setMinLatency(FAIL_TRANSITION_DELAY_MILLIS);
        failTransitionJob.setMaxLatency(FAIL_TRANSITION_DELAY_MILLIS + 1000);
        failTransitionJob.setPersisted(true);
        TaskInfo serviceActivate = failTransitionJob.build();

        jobScheduler.get().schedule(serviceActivate);
    }
}
