package com.peltara.persistentqueue.internal.storage;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.io.File;

/**
 * The persistent queue database: one table, {@link PersistentQueueStore#TABLE}, shared by every
 * queue. One instance per process.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    static final String DATABASE_NAME = "persistent_queue.db";
    /** Version 2 stores requests in the current JSON form (see PersistedRequestMigrator). */
    static final int DATABASE_VERSION = 2;

    private static DatabaseHelper instance;

    private final Context context;
    private final File filesDir;

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        this.filesDir = context.getFilesDir();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + PersistentQueueStore.TABLE + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PersistentQueueStore.KEY_QUEUE + " TEXT NOT NULL, "
                + PersistentQueueStore.KEY_JOB + " TEXT, "
                + PersistentQueueStore.KEY_SEND_RESULT_ON_BUS + " INTEGER DEFAULT 0, "
                + PersistentQueueStore.KEY_NUMBER_OF_ATTEMPTS + " INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        PersistedRequestMigrator migrator = new PersistedRequestMigrator();
        migrator.migrateRequestJson(db);
        migrator.purgeExcludedRequests(filesDir, db);
    }

    /**
     * True when the system reports low memory; the store then drops the oldest request of a queue
     * before adding a new one.
     */
    public boolean isLowOnMemory() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.lowMemory;
    }
}
