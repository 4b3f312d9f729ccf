package com.peltara.acquisition.backup;

import com.peltara.acquisition.cache.Candidate;
import com.peltara.acquisition.cache.CandidateSpec;

import java.io.File;

/**
 * Where backups are kept.
 */
public final class BackupPaths {

    private BackupPaths() {
    }

    /**
     * The two backup directories: copies are written into the working directory and moved into
     * the storage directory once complete.
     */
    public static class Directories {
        private final File working;
        private final File storage;

        public Directories(File working, File storage) {
            this.working = working;
            this.storage = storage;
        }

        public File getWorkingDirectory() {
            return working;
        }

        public File getStorageDirectory() {
            return storage;
        }

        /** The files of the backup that {@code spec} describes. */
        public Candidate candidateFor(CandidateSpec spec) {
            return new Candidate(spec, this);
        }
    }
}
