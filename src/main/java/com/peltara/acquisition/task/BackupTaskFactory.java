package com.peltara.acquisition.task;

import com.peltara.acquisition.backup.BackupPaths;
import com.peltara.acquisition.cache.Candidate;
import com.peltara.acquisition.cache.CandidateSpec;
import com.peltara.newsroom.storage.security.camouflage.Camouflager;
import com.peltara.upload.backup.BackupRequest;
import com.peltara.upload.backup.QuarantinedBinary;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.Predicate;

/**
 * Makes the tasks that keep the backups: copying binaries into the backup storage, deleting the
 * backups that are no longer wanted, sweeping up after interrupted work and telling a request
 * which backups are in place. Every task works on the collection of backup records it is given.
 */
public class BackupTaskFactory {
    private static final Logger log = LoggerFactory.getLogger(BackupTaskFactory.class);

    private final BackupPaths.Directories dirs;
    private final Predicate<? super AcquisitionTask> copyPredicate;
    private final Camouflager camouflager;

    /**
     * @param dirs          the working and storage directories of the backups
     * @param copyPredicate decides whether a copy may be made (e.g. whether it fits)
     * @param camouflager   applied to the bytes of every backup copy
     */
    public BackupTaskFactory(BackupPaths.Directories dirs, Predicate<? super AcquisitionTask> copyPredicate,
                             Camouflager camouflager) {
        this.dirs = dirs;
        this.copyPredicate = copyPredicate;
        this.camouflager = camouflager;
    }

    /**
     * Records each of {@code backups} that has no record yet and copies its binary.
     */
    public Runnable createCopyTask(final Collection<CandidateSpec> targets, final Collection<CandidateSpec> backups) {
        return new Runnable() {
            @Override
            public void run() {
                Set<String> known = hashesOf(snapshot(targets));
                for (CandidateSpec backup : backups) {
                    if (!known.add(backup.getHash())) {
                        continue;
                    }
                    targets.add(backup);
                    copy(targets, backup);
                }
            }
        };
    }

    /**
     * Deletes the backups that {@code request} no longer asks for.
     */
    public Runnable createPruneTask(final Collection<CandidateSpec> targets, final BackupRequest request) {
        return new Runnable() {
            @Override
            public void run() {
                for (CandidateSpec spec : snapshot(targets)) {
                    if (!request.isRequested(spec.getHash())) {
                        delete(targets, spec);
                    }
                }
            }
        };
    }

    /**
     * Tidies up after interrupted work: retries the copies not done yet, forgets the copies whose
     * file is gone, and deletes the files that belong to no record.
     */
    public Runnable createSweepTask(final Collection<CandidateSpec> targets) {
        return new Runnable() {
            @Override
            public void run() {
                Set<String> kept = new HashSet<>();
                for (CandidateSpec spec : snapshot(targets)) {
                    if (spec.getStatus() == CandidateSpec.Status.TO_COPY) {
                        copy(targets, spec);
                        kept.add(spec.getHash());
                    } else if (!dirs.candidateFor(spec).getTargetFile().exists()) {
                        log.debug("[Acquisition] backup file gone, forgetting {}", spec.getHash());
                        targets.remove(spec);
                    } else {
                        kept.add(spec.getHash());
                    }
                }
                // Tasks run one at a time, so nothing is being written in the working directory now.
                deleteFiles(dirs.getWorkingDirectory(), new HashSet<String>());
                deleteFiles(dirs.getStorageDirectory(), kept);
            }
        };
    }

    /**
     * Deletes the backups of the binaries with the given SHA-1s.
     */
    public Runnable createPurgeTask(final Collection<CandidateSpec> targets, final Collection<String> sha1s) {
        return new Runnable() {
            @Override
            public void run() {
                for (CandidateSpec spec : snapshot(targets)) {
                    if (sha1s.contains(spec.getHash())) {
                        delete(targets, spec);
                    }
                }
            }
        };
    }

    /**
     * Tells {@code request} about every backup copy in place.
     */
    public Runnable createDeclareTask(final Collection<CandidateSpec> targets, final BackupRequest request) {
        return new Runnable() {
            @Override
            public void run() {
                for (CandidateSpec spec : snapshot(targets)) {
                    if (spec.getStatus() != CandidateSpec.Status.COPIED) {
                        continue;
                    }
                    File file = dirs.candidateFor(spec).getTargetFile();
                    if (file.exists()) {
                        request.onQuarantined(new QuarantinedBinary(spec.getHash(), spec.getSize(), file.getPath(), camouflager));
                    }
                }
            }
        };
    }

    private void copy(Collection<CandidateSpec> targets, CandidateSpec spec) {
        Candidate candidate = dirs.candidateFor(spec);
        new AcquisitionTask(candidate, targets, copyPredicate, camouflager, null).run();
    }

    private void delete(Collection<CandidateSpec> targets, CandidateSpec spec) {
        new DeleteTask(dirs.candidateFor(spec), targets).run();
    }

    /** A copy of the records, so that tasks can change the collection while going through it. */
    private static List<CandidateSpec> snapshot(Collection<CandidateSpec> targets) {
        return new ArrayList<>(targets);
    }

    private static Set<String> hashesOf(Collection<CandidateSpec> specs) {
        Set<String> hashes = new HashSet<>();
        for (CandidateSpec spec : specs) {
            hashes.add(spec.getHash());
        }
        return hashes;
    }

    private static void deleteFiles(File dir, Set<String> keep) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && !keep.contains(file.getName()) && !file.delete()) {
                log.info("[Acquisition] could not delete stray backup file");
            }
        }
    }
}
