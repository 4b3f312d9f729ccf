package com.peltara.upload.backup;

import com.peltara.acquisition.BinaryFile;

import java.util.Collection;

/**
 * No Operation sink type for backups
 */
public class NoOpBackupSink implements BackupSink {

    /**
     * Every operation, close included, does nothing. Calls after close therefore behave as before,
     * and no task or thread is ever created.
     */
    @Override
    public void close() {  }

    @Override
    public void scheduleSweep() {  }

    /**
     * Informs implementor of the set of backup targets.
     *
     * @param backupRequest the backup declaration
     */
    @Override
    public void declareBackups(BackupRequest backupRequest) {

    }

    /**
     * Informs implementor that the backups of the given files can be purged.
     *
     * @param sha1s the collection of SHA-1s to purge
     */
    @Override
    public void purgeBackupsOf(Collection<String> sha1s) {

    }

    /**
     * Creates backups of the given binaries.
     *
     * @param binaries      the collection of binaries to backup
     * @param backupRequest the request used for pruning
     */
    @Override
    public void createBackupsFor(Collection<BinaryFile> binaries, BackupRequest backupRequest) {

    }
}
