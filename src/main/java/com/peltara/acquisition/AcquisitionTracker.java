package com.peltara.acquisition;

import com.peltara.upload.backup.BackupRequest;
import com.peltara.upload.backup.BackupSink;
import com.peltara.upload.backup.QuarantinedBinary;
import com.peltara.upload.network.Gate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks the binaries the priority service asked for and queues them for upload, highest
 * priority first. The schedule gate is open while something is queued. The tracked binaries are
 * backed up through the backup sink, and their backups are kept as long as they stay tracked.
 */
public class AcquisitionTracker implements TargetQueue, BackupRequest {
    private static final Logger log = LoggerFactory.getLogger(AcquisitionTracker.class);

    private final Gate scheduleGate;
    private final BackupSink backupSink;
    /** The tracked binaries by SHA-1. */
    private final Map<String, BinaryFile> binaries = new HashMap<>();
    /** The tracked binaries waiting for upload, by SHA-1. */
    private final Map<String, PrioritizedBinary> queue = new HashMap<>();
    /** The target last handed out by next(). */
    private UploadTarget current;

    public AcquisitionTracker(Gate scheduleGate, BackupSink backupSink) {
        this.scheduleGate = scheduleGate;
        this.backupSink = backupSink;
        updateGate();
    }

    /**
     * Takes in the priorities of a batch of binaries: the binaries the service asked for are
     * tracked and queued (again), the others stop being tracked. The tracked binaries are then
     * backed up, and the backups no longer wanted are pruned.
     */
    public void updatePriorities(Collection<PrioritizedBinary> changes) {
        List<BinaryFile> toBackUp = new ArrayList<>();
        synchronized (this) {
            for (PrioritizedBinary change : changes) {
                // The service may name a binary that was not asked about; there is nothing to upload then.
                if (change.getBinary() == null) {
                    continue;
                }
                String sha1 = change.getBinary().getSha1();
                if (change.isRequested()) {
                    binaries.put(sha1, change.getBinary());
                    queue.put(sha1, change);
                    toBackUp.add(change.getBinary());
                } else {
                    binaries.remove(sha1);
                    queue.remove(sha1);
                }
            }
            log.debug("[Acquisition] tracking {} binaries, {} queued", binaries.size(), queue.size());
            updateGate();
        }
        backupSink.createBackupsFor(toBackUp, this);
    }

    public synchronized Collection<BinaryFile> getTrackedBinaries() {
        return new ArrayList<>(binaries.values());
    }

    @Override
    public synchronized UploadTarget next() {
        PrioritizedBinary best = null;
        for (PrioritizedBinary candidate : queue.values()) {
            if (best == null || candidate.getPriority() > best.getPriority()) {
                best = candidate;
            }
        }
        if (best != null) {
            queue.remove(best.getBinary().getSha1());
        }
        current = best;
        updateGate();
        return best;
    }

    @Override
    public synchronized void reschedule(UploadTarget target) {
        String sha1 = target.getBinary().getSha1();
        if (target == current) {
            current = null;
        }
        // A binary that stopped being tracked meanwhile is not queued again.
        BinaryFile binary = binaries.get(sha1);
        if (binary != null && target instanceof PrioritizedBinary) {
            queue.put(sha1, ((PrioritizedBinary) target).withBinary(binary));
        }
        updateGate();
    }

    @Override
    public void discard(UploadTarget target) {
        String sha1 = target.getBinary().getSha1();
        synchronized (this) {
            if (target == current) {
                current = null;
            }
            binaries.remove(sha1);
            queue.remove(sha1);
            updateGate();
        }
        backupSink.purgeBackupsOf(Collections.singleton(sha1));
    }

    @Override
    public synchronized boolean isRequested(String sha1) {
        return binaries.containsKey(sha1)
                || (current != null && sha1.equals(current.getBinary().getSha1()));
    }

    /**
     * A backup copy outlives the installed binary, so a tracked binary is read from its backup
     * from now on. A backup of an untracked binary is tracked, and is asked about in the next
     * priority request.
     */
    @Override
    public synchronized void onQuarantined(QuarantinedBinary binary) {
        String sha1 = binary.getSha1();
        binaries.put(sha1, binary);
        PrioritizedBinary queued = queue.get(sha1);
        if (queued != null) {
            queue.put(sha1, queued.withBinary(binary));
        }
    }

    private synchronized void updateGate() {
        if (queue.isEmpty()) {
            scheduleGate.close();
        } else {
            scheduleGate.open();
        }
    }
}
