package com.peltara.backup;

/**
 * Where the backup stands.
 */
public enum BackupStatus {
    IDLE,
    IN_PROGRESS,
    STOPPED
}
