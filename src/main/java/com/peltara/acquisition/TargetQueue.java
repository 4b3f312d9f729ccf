package com.peltara.acquisition;

/**
 * The queue of targets waiting to be uploaded.
 */
public interface TargetQueue {

    /**
     * Takes the next target out of the queue.
     *
     * @return the target to upload next, or null when nothing is queued
     */
    UploadTarget next();

    /** Puts a target taken by {@link #next()} back into the queue, to be tried again later. */
    void reschedule(UploadTarget target);

    /** Drops a target taken by {@link #next()}; it is not tried again. */
    void discard(UploadTarget target);
}
