package com.peltara.devicecheckin;

/**
 * Schedules the periodic device check-in, or removes it.
 */
public interface DeviceCheckIn {

    /**
     * Creates the check-in job.
     */
    void scheduleCheckIn();

    /**
     * Removes the check-in job.
     */
    void clearCheckIn();
}
