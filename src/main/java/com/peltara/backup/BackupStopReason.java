package com.peltara.backup;

/**
 * Why the backup last stopped; NONE while it never stopped early.
 */
public enum BackupStopReason {
    NONE,
    /** The backup used up its storage quota. */
    OVER_QUOTA
}
