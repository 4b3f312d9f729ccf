package com.peltara.safebrowsingcore.internal.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The implementation Room looks up by name for {@link SafeBrowsingPausedReasonDetailsDatabase}
 * (in place of the one room-compiler would generate). Schema version 2, one table.
 */
public final class SafeBrowsingPausedReasonDetailsDatabase_Impl extends SafeBrowsingPausedReasonDetailsDatabase {
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `SafeBrowsingPausedReasonDetails` ("
            + "`sb_paused_reason_type` TEXT NOT NULL, `count` INTEGER NOT NULL, "
            + "`pause_durations_seconds` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`sb_paused_reason_type`))";
    private static final String IDENTITY_HASH = "safe_browsing_paused_reason_details_v2";

    private volatile PausedReasonDetailsDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SafeBrowsingPausedReasonDetails`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, java.util.Set<String>>(0), "SafeBrowsingPausedReasonDetails");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `SafeBrowsingPausedReasonDetails`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PausedReasonDetailsDao pausedReasonDetailsDao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new PausedReasonDetailsDaoImpl(this);
                }
            }
        }
        return dao;
    }
}
