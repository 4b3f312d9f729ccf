package com.peltara.app.core.scheduler;

import rx.Observable;

/**
 * A job driven by the scheduler. enabled() and settings() come wrapped in Observable, and the other
 * members return plain values.
 */
public interface SchedulerTask {

    /**
     * Executes the scheduler task.
     */
    void run();

    /**
     * Determines if the job is enabled.
     * 
     * @return an observable boolean indication if the scheduler is enabled or not.
     */
    Observable<Boolean> enabled();

    /**
     * Returns the settings for this job.
     * 
     * @return an observable of the settings for this job.
     */
    Observable<SchedulerSettings> settings();

    /**
     * Returns the time for when this job was last ran.
     * 
     * @return a value for the last run time in ms.
     */
    long getLastRunTime();

    /**
     * Returns true if, based on an implementation specific content, it is safe to execute this task.
     * 
     * @return True if the task can run.
     */
    boolean isRunnable();

}
