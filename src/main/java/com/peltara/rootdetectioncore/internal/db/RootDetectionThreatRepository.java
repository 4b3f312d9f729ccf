package com.peltara.rootdetectioncore.internal.db;

import android.content.Context;

import com.peltara.app.log.SilentException;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetection.RootDetectionStatus.Category;
import com.peltara.scan.threat.AssessmentResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A wrapper around the {@link RootDetectionDatabase}.
 *
 * Writes are guarded by a {@link ReentrantLock}; reads expect the caller
 * to hold the lock returned by {@link #getLock()}.
 */
public class RootDetectionThreatRepository {

    private static final Logger log = LoggerFactory.getLogger(RootDetectionThreatRepository.class);

    /**
     * Created on first use. The context passed on the first call is the only one used, and
     * contexts passed later are ignored.
     */
    private static RootDetectionThreatRepository instance = null;
    private final RootDetectionDatabase database;
    private final ReentrantLock lock;

    private RootDetectionThreatRepository(Context context) {
        this(RootDetectionDatabase.getInstance(context), new ReentrantLock());
    }

    public static RootDetectionThreatRepository getInstance(Context context) {
        if (instance == null) {
            instance = new RootDetectionThreatRepository(context);
        }
        return instance;
    }

    /**
     * This only logs a warning with a stack trace. The read still runs without the lock.
     */
    private void checkReadLock() {
        if (!lock.isHeldByCurrentThread()) {
            log.warn("[root-detection] missing read lock while accessing the root detection DB",
                    new SilentException());
        }
    }

    /**
     * Upserts the threat.
     * @param threat the threat to insert or replace.
     */
    public void upsert(RootDetectionThreat threat) {
        log.info("[root-detection] upsert rootDetectionThreat={}", threat);
        try {
            // Writes take the lock themselves. Because it is reentrant, a caller that already
            // holds getLock() can call this without deadlocking.
            lock.lock();
            // The insert replaces any row with the same id. An id of 0 adds a new row, and the
            // generated id is logged.
            long id = database.rootDetectionThreatDao().insert(threat);
            log.info("[root-detection] upsert id={}", id);
        } finally {
            lock.unlock();
        }
    }


    /**
     * Get the lock of the current instance.
     * @return the {@link Lock} of this instance.
     */
    public Lock getLock() {
        // Readers must hold this while calling the query methods. upsert and delete take the same
        // lock, so holding it also keeps writes out between several reads.
        return lock;
    }

    /**
     * Counts every row, including those whose response kind is NONE.
     */
    public void logRowCount() {
        log.debug("[root-detection] nbr rows on initialization ={}"
                , database.rootDetectionThreatDao().count());
    }

    /**
     * Lets a caller supply the database and lock. The singleton path always uses a fresh
     * ReentrantLock.
     */
    RootDetectionThreatRepository(RootDetectionDatabase database, ReentrantLock lock) {
        this.database = database;
        this.lock = lock;
    }

    /**
     * Gets a list of threats from a given assessment id.
     * @param assessmentId the assessment ID of the threats.
     * @return list of threats
     */
    public List<RootDetectionThreat> getThreatsByAssessmentId(long assessmentId) {
        checkReadLock();
        return database.rootDetectionThreatDao().findByAssessmentId(assessmentId);
    }

    /**
     * Gets threats for the given assessment id and root detection type.
     *
     * @param assessmentId the assessment ID of the threat.
     * @param category the root detection type.
     * @return a threat with the given assessment id and root detection type,
     *         or null if no such threat can be found.
     */
    public RootDetectionThreat getThreatByAssessmentIdAndCategory(
            long assessmentId,
            Category category) {
        checkReadLock();
        return database.rootDetectionThreatDao().findByAssessmentIdAndCategory(assessmentId, category);
    }

    /**
     * Gets all firmware classifications present in the threat table
     * for threats whose response kind is not {@link AssessmentResponse#NONE}.
     *
     * @return list of firmware classifications
     */
    public List<AnomalousFirmwareClassification> getFirmwareClassifications() {
        checkReadLock();
        return database.rootDetectionThreatDao()
                .findFirmwareClassificationsExcludingResponseKind(AssessmentResponse.NONE);
    }


    /**
     * Gets the number of root detection threats in the DB
     * whose response kind is not {@link AssessmentResponse#NONE}.
     *
     * @return the number of threats
     */
    public int getThreatCount() {
        checkReadLock();
        return database.rootDetectionThreatDao()
                .countExcludingResponseKind(AssessmentResponse.NONE);
    }

    /**
     * Deletes the threat.
     * @param threat the threat to delete.
     */
    public void delete(RootDetectionThreat threat) {
        log.info("[root-detection] delete rootDetectionThreat={}", threat);
        try {
            lock.lock();
            // Deletes by id only. A threat whose id matches no row deletes nothing.
            database.rootDetectionThreatDao().delete(threat);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the assessment IDs of all threats of the given category
     * that are not present in the provided set.
     *
     * @param category the root detection category of the threats.
     * @param excludedThreatIds the assessment IDs to leave out.
     * @return the remaining assessment IDs.
     */
    public Set<Long> getThreatIdsNotIn(
            Category category,
            Set<Long> excludedThreatIds) {
        checkReadLock();
        List<RootDetectionThreat> threatSet = getThreatsByCategory(category);
        Set<Long> result = new HashSet<>();
        // For category rows with assessment IDs 3, 5, 5, 7 and an excluded set {5}, the result is
        // {3, 7}. Duplicates collapse in the set, and a category with no rows gives an empty set.
        for (RootDetectionThreat threat : threatSet) {
            if (!excludedThreatIds.contains(threat.assessmentId)) {
                result.add(threat.assessmentId);
            }
        }
        return result;
    }

    private List<RootDetectionThreat> getThreatsByCategory(Category category) {
       return database.rootDetectionThreatDao().findByCategory(category);
    }

}
