package com.peltara.acquisition.presence.db;

import androidx.room.RoomDatabase;

/**
 * The Room database of the packages whose profiles were published.
 */
public abstract class InstalledPackageDatabase extends RoomDatabase {
    public abstract InstalledPackageDao getInstalledPackageDao();
}
