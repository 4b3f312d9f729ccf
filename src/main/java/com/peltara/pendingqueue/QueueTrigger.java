package com.peltara.pendingqueue;

import android.content.Context;

import com.peltara.persistentqueue.internal.QueueProcessingScheduler;

/**
 * Scheduler class to trigger processing of different queue
 */

public class QueueTrigger {
    private final QueueProcessingScheduler scheduler;

    /**
     * Default constructor for the application
     * @param context context for dependency initialization
     */
    public QueueTrigger(Context context) {
        this(new QueueProcessingScheduler(context));
    }

    /**
     * Triggers the processing of all the queues
     */
    public void trigger() {
        // Schedules every queue, unlike PendingRequestQueue.triggerProcessing, which schedules one
        // queue by name.
        scheduler.scheduleAll();
    }

    /**
     * Constructor for QueueTrigger with the given scheduler
     * @param scheduler QueueProcessingScheduler object
     */
    QueueTrigger(QueueProcessingScheduler scheduler) {
        // Package-private so a scheduler can be supplied directly.
        this.scheduler = scheduler;
    }
}
