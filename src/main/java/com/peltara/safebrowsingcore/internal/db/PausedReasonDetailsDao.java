package com.peltara.safebrowsingcore.internal.db;

import java.util.List;

import metrics.SafeBrowsingPausedReason;

/**
 * Access to the SafeBrowsingPausedReasonDetails table: one row per paused reason type.
 */
public interface PausedReasonDetailsDao {

    long insert(SafeBrowsingPausedReasonDetails safeBrowsingPausedReasonDetails);

    void deleteAll();

    List<SafeBrowsingPausedReasonDetails> getAll();

    SafeBrowsingPausedDurations getPauseDurations(SafeBrowsingPausedReason.SafeBrowsingPausedReasonType safeBrowsingPausedReasonType);

    int getCount(SafeBrowsingPausedReason.SafeBrowsingPausedReasonType safeBrowsingPausedReasonType);
}
