package com.peltara.netsecmonitorscore.internal.db;

import androidx.room.RoomDatabase;

/**
 * The Room database of the advanced network threats.
 */
public abstract class AdvancedThreatDatabase extends RoomDatabase {
    public abstract ThreatDao advancedThreatDao();
}
