package com.peltara.safebrowsingcore.internal.db;

import androidx.room.RoomDatabase;

/**
 * The Room database of Safe Browsing pause reasons, opened through
 * SafeBrowsingPausedReasonDetailsDatabaseProvider. Schema version 2 (version 2 added the durations
 * column).
 */
public abstract class SafeBrowsingPausedReasonDetailsDatabase extends RoomDatabase {

    public abstract PausedReasonDetailsDao pausedReasonDetailsDao();
}
