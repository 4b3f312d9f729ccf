package com.peltara.acquisition.cache;

import com.peltara.acquisition.backup.BackupPaths;

import java.io.File;

/**
 * A backup record with the files it involves: the source it is copied from, the temporary file
 * in the working directory the copy is written to, and the target in the storage directory the
 * finished copy is moved to. Both backup files are named after the binary's SHA-1.
 */
public class Candidate {
    private final CandidateSpec spec;
    private final BackupPaths.Directories dirs;

    public Candidate(CandidateSpec spec, BackupPaths.Directories dirs) {
        this.spec = spec;
        this.dirs = dirs;
    }

    public CandidateSpec getSpec() {
        return spec;
    }

    public File getSourceFile() {
        return new File(spec.getPath());
    }

    public File getTempFile() {
        return new File(dirs.getWorkingDirectory(), spec.getHash());
    }

    public File getTargetFile() {
        return new File(dirs.getStorageDirectory(), spec.getHash());
    }

    @Override
    public String toString() {
        return "Candidate{" + spec + '}';
    }
}
