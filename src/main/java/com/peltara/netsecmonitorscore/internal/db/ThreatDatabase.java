package com.peltara.netsecmonitorscore.internal.db;

import android.content.Context;

import androidx.room.Room;

/**
 * Opens the advanced network threat database on first use.
 */
public class ThreatDatabase {
    static final String DATABASE_NAME = "advanced_network_threats.db";

    private final Context context;
    private volatile AdvancedThreatDatabase database;

    public ThreatDatabase(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public AdvancedThreatDatabase getDatabase() {
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    database = Room.databaseBuilder(context, AdvancedThreatDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return database;
    }
}
