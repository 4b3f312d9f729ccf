/*
 * Process-wide access point to the safebrowsing.db SQLite file, created lazily from the
 * application context on the first getInstance(). Construction opens the writable database at
 * once, which runs DatabaseHelper.onCreate on a fresh install and so creates the detection table
 * before the DAO is used. addDetectionEvent and getEventsByReason both run under one lock.
 */
package com.peltara.detection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

public class SafeBrowsingDatabase {
    private final static Logger LOGGER = LoggerFactory.getLogger(SafeBrowsingDatabase.class);

    public static SafeBrowsingDatabase instance;

    /**
     * Guards dao so the update-then-insert inside save() runs as one unit against concurrent
     * callers.
     */
    private final Object lock = new Object();

    private DatabaseHelper helper;

    private DetectionEventDao dao;

    private SafeBrowsingDatabase(Context context) {
        helper = new DatabaseHelper(context);
        dao = new DetectionEventDao(getWritableDatabase());
    }

    public static synchronized SafeBrowsingDatabase getInstance() {
        if (instance == null) {
            instance = new SafeBrowsingDatabase(Components.getComponent(ApplicationProvider.class).getApplication());
        }
        return instance;
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public boolean addDetectionEvent(DetectionEvent event) {
        synchronized (lock) {
            if (dao == null) return false;
            return dao.save(event);
        }
    }

    public List<DetectionEvent> getEventsByReason(URLReportingReason reason) {
        synchronized (lock) {
            // reason must be non-null, because getValue() is called on it before the query runs.
            if (dao == null) return null;
            return dao.findByReason(reason.getValue());
        }
    }

    class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // Schema version 1; onUpgrade runs only when a higher version number is passed here.
            super(context, "safebrowsing.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            DetectionEventDao.createSchema(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            LOGGER.info("{} {} onUpgrade ", "[SafeBrowsingDB]", "safebrowsing.db", 1);
            DetectionEventDao.upgradeSchema(db, oldVersion, newVersion);
        }
    }
}
