package com.peltara.rootdetectioncore.internal.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The Room database holding the root detection threats. One instance per process; the first
 * caller's application context opens it, and the prefs migration runs when the file is created.
 */
public abstract class RootDetectionDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "root_detection.db";

    private static volatile RootDetectionDatabase instance;

    public abstract RootDetectionThreatDao rootDetectionThreatDao();

    public static RootDetectionDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (RootDetectionDatabase.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(appContext, RootDetectionDatabase.class, DATABASE_NAME)
                            .addCallback(new PrefsMigrationCallback(appContext))
                            .build();
                }
            }
        }
        return instance;
    }
}
