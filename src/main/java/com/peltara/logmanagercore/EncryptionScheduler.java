package com.peltara.logmanagercore;

/**
 * Schedules the periodic encryption of the log files.
 */
public interface EncryptionScheduler {

    void schedule();
}
