package com.peltara.acquisition.presence.db;

import android.content.Context;

import androidx.room.Room;

/**
 * Opens the database of published packages on first use.
 */
public class PresenceDatabase {
    private static final String DATABASE_NAME = "presence.db";

    private final Context context;
    private final String password;
    private final boolean inMemory;
    private volatile InstalledPackageDatabase instance;

    /**
     * @param context  any context; its application context opens the database
     * @param password the database password. The build has no encrypting SQLite, so the database
     *                 is opened unencrypted and the password is not used.
     * @param inMemory true for a database that lives in memory only
     */
    public PresenceDatabase(Context context, String password, boolean inMemory) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.password = password;
        this.inMemory = inMemory;
    }

    public InstalledPackageDatabase getInstance() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    // Arbitration reads the table on the publishing thread, which may be the main
                    // thread; the table holds one row per published package.
                    instance = (inMemory
                            ? Room.inMemoryDatabaseBuilder(context, InstalledPackageDatabase.class)
                            : Room.databaseBuilder(context, InstalledPackageDatabase.class, DATABASE_NAME))
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
