package com.peltara.devicedata;

/**
 * Schedules the daily device data task and one-shot runs of it, or cancels the daily task.
 */
public interface DeviceDataScheduler {

    void schedule();

    void cancel();

    /**
     * Queues one run now; immediateUnsafe sends through the high-priority path.
     */
    void scheduleImmediate(boolean immediateUnsafe);
}
