package com.peltara.newsroom.storage;

import android.database.sqlite.SQLiteDatabase;

/**
 * Handles a database found at a newer version than the app knows.
 */
public interface DowngradeHandler {

    void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion);
}
