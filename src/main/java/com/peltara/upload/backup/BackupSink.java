package com.peltara.upload.backup;

import com.peltara.acquisition.BinaryFile;

import java.io.Closeable;
import java.util.Collection;

/**
 * Handles events related to backups.
 */
public interface BackupSink extends Closeable {

    /**
     * Informs implementor of the set of backup targets.
     *
     * @param backupRequest the backup declaration
     */
    void declareBackups(BackupRequest backupRequest);

    /**
     * Informs implementor that the backups of the given files can be purged.
     *
     * @param sha1s the collection of SHA-1s to purge
     */
    void purgeBackupsOf(Collection<String> sha1s);

    /**
     * Creates backups of the given binaries.
     *
     * @param binaries the collection of binaries to backup
     * @param backupRequest the request used for pruning
     */
    void createBackupsFor(Collection<BinaryFile> binaries, BackupRequest backupRequest);

    /** Schedules a recurring sweep of backups */
    void scheduleSweep();
}
