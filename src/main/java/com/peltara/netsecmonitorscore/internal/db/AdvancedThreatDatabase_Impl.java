package com.peltara.netsecmonitorscore.internal.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * The implementation Room looks up by name for {@link AdvancedThreatDatabase} (in place of the
 * one room-compiler would generate). Schema version 1, one table.
 */
public final class AdvancedThreatDatabase_Impl extends AdvancedThreatDatabase {
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `AdvancedNetworkThreat` ("
            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threat_guid` TEXT, `monitor_type` TEXT, "
            + "`network_type` TEXT, `classification` TEXT, `network_id` INTEGER NOT NULL, "
            + "`detected_at` INTEGER NOT NULL, `closed_at` INTEGER NOT NULL, `assessment_id` INTEGER, "
            + "`client_response` TEXT, `policy_version` INTEGER, `network_name` TEXT)";
    private static final String IDENTITY_HASH = "advanced_network_threat_v1";

    private volatile ThreatDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `AdvancedNetworkThreat`");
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
                new HashMap<String, Set<String>>(0), "AdvancedNetworkThreat");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `AdvancedNetworkThreat`");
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
    public ThreatDao advancedThreatDao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new AdvancedThreatDaoImpl(this);
                }
            }
        }
        return dao;
    }
}
