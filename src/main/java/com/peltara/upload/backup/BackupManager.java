package com.peltara.upload.backup;

import com.peltara.acquisition.BinaryFile;
import com.peltara.acquisition.cache.CandidateSpec;
import com.peltara.acquisition.task.BackupTaskFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Submits backup, prune, purge and declare tasks to the given executor and
 * schedules a sweep of backups at a fixed rate. The executor is shut down
 * when this manager is closed.
 */
public class BackupManager implements BackupSink {
    private static final Logger log = LoggerFactory.getLogger(BackupManager.class);

    private final Collection<CandidateSpec> targets;
    private final BackupTaskFactory taskFactory;
    private final ScheduledExecutorService executor;

    /**
     * Construct a backup manager.
     *
     * @param targets the backup targets to consider for backups
     * @param taskFactory creates the backup tasks
     * @param executor used for queueing backup operations
     */
    public BackupManager(Collection<CandidateSpec> targets, BackupTaskFactory taskFactory, ScheduledExecutorService executor) {
        this.targets = targets;
        this.taskFactory = taskFactory;
        this.executor = executor;
    }

    /**
     * Creates a backup of the specified binaries and prunes the backups.
     *
     * @param binaries      the collection of binaries to backup
     * @param backupRequest the request used for pruning
     */
    @Override
    public void createBackupsFor(Collection<BinaryFile> binaries, BackupRequest backupRequest) {
        final Collection<CandidateSpec> backups = new ArrayList<CandidateSpec>(binaries.size());

        for (BinaryFile f : binaries) {
            // Already quarantined binaries are not copied again. An empty or all-quarantined
            // collection still submits a copy task, with no backups.
            if (!(f instanceof QuarantinedBinary)) { // skip binaries that are already quarantined
                final CandidateSpec.Builder builder = CandidateSpec.builderFor(f);
                builder.setStatus(CandidateSpec.Status.TO_COPY);
                backups.add(builder.build());
            }
        }

        try {
            // The copy task is submitted before the prune task. If the copy task is rejected, the
            // prune task is not submitted either.
            executor.submit(taskFactory.createCopyTask(targets, backups));
            executor.submit(taskFactory.createPruneTask(targets, backupRequest));
        } catch (RejectedExecutionException e) {
            log.warn("ExecutorService already closed, not accepting new tasks {}", "(createBackupsFor)");
        }
    }

    /**
     * Shuts down the executor.
     */
    @Override
    public void close() {
        // shutdown() lets queued tasks run but rejects new ones, so every later submitting call
        // only logs a warning.
        executor.shutdown();
    }

    /**
     * Schedules a sweep of backups every 60 minutes, starting immediately.
     */
    @Override
    public void scheduleSweep() {
        try {
            // Each call adds another hourly sweep, with the first run immediately. If a run
            // throws, later runs of that sweep are suppressed.
            executor.scheduleAtFixedRate(taskFactory.createSweepTask(targets), 0, 60, TimeUnit.MINUTES);
        } catch (RejectedExecutionException e) {
            log.warn("ExecutorService already closed, not accepting new tasks {}", "(scheduleSweep)");
        }
    }

    /**
     * Purges the backups for the set of specified SHA1s.
     *
     * @param sha1s the collection of SHA-1s to purge
     */
    @Override
    public void purgeBackupsOf(Collection<String> sha1s) {
        try {
            executor.submit(taskFactory.createPurgeTask(targets, sha1s));
        } catch (RejectedExecutionException e) {
            log.warn("ExecutorService already closed, not accepting new tasks {}", "(purgeBackupsOf)");
        }

    }

    /**
     * Informs implementor of the set of backup targets.
     *
     * @param backupRequest the backup declaration
     */
    @Override
    public void declareBackups(BackupRequest backupRequest) {
        try {
            executor.submit(taskFactory.createDeclareTask(targets, backupRequest));
        } catch (RejectedExecutionException e) {
            log.warn("ExecutorService already closed, not accepting new tasks {}", "(declareBackups)");
        }
    }
}
