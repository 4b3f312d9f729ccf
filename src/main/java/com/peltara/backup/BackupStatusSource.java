package com.peltara.backup;

import rx.Observable;

/**
 * Source of the backup status.
 */
public interface BackupStatusSource {

    Observable<BackupStatus> observeStatus();

    /** Why the backup last stopped. */
    BackupStopReason getStopReason();
}
