package com.peltara.acquisition.backup;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that holds the backup records.
 */
public class BackupDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "acquisition_backups.db";
    private static final int DATABASE_VERSION = 1;

    private final BackupRecordPersister persister;

    public BackupDatabaseHelper(Context context, BackupRecordPersister persister) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.persister = persister;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(persister.getCreateTableSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema.
    }
}
