/*
 * Keeps a one-column SQLite table of incident ids, keyed by that id, in the database supplied by
 * the SecurityStore singleton. Static methods create or recreate the table during schema setup and
 * upgrade, and the instance methods test for an id and add one. Lookups and inserts log their
 * errors and return false or -1 instead of throwing.
 */
package com.peltara.resource.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Storage class for a list of monitored incidents.
 */
class MonitoredThreatsTable {

    private static final Logger log = LoggerFactory.getLogger(MonitoredThreatsTable.class);
    private static final String TABLE_NAME = "monitored_threats";
    private static final String INCIDENT_ID = "incident_id";

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Versions 1 through 7 all fall into the same createTable call, and IF NOT EXISTS makes it
        // harmless when the table is already there; an old version of 8 or more, or a newVersion
        // that is not greater, changes nothing.
        if (newVersion > oldVersion) {
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    createTable(db);
                default:
                    break;

            }
        }
    }

    public static void createTableSafely(SQLiteDatabase db) {
        try {
            createTable(db);
        } catch (SQLException e) {
            log.error("Couldn't create Table", e);
        }
    }

    private static void createTable(SQLiteDatabase db) {
        // incident_id is the primary key, so at most one row exists per id, which addMonitored
        // relies on through CONFLICT_IGNORE.
        final String query = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                INCIDENT_ID + " LONG, " +
                " PRIMARY KEY (" + INCIDENT_ID + ")" +
                ");";
        db.execSQL(query);
    }

    static void dropAndRecreate(SQLiteDatabase db) {
        // The drop must succeed for the recreate to run; an exception from it reaches the caller,
        // unlike errors from createTableSafely, which are only logged.
        final String query = "DROP TABLE " + TABLE_NAME + ";";
        db.execSQL(query);
        createTableSafely(db);
    }

    /**
     * Returns true if and only if the given incidentId is marked as 'monitored'.
     */
    boolean isMonitored(long incidentId) {
        SecurityStore securityStore = SecurityStore.getInstance();
        SQLiteDatabase db = securityStore.getDatabase();

        // The id is a long, so the concatenation yields a plain numeric literal in the WHERE
        // clause.
        String query = "SELECT * FROM " + TABLE_NAME + " WHERE " + INCIDENT_ID + "=" + incidentId;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);
        } catch (Exception e) {
            log.error("Unable to query MonitoredThreatsTable", e);
        }

        // A failed query leaves cursor null, so the method reports not monitored instead of
        // throwing.
        boolean isMonitored = false;
        if (cursor != null) {
            isMonitored = cursor.getCount() > 0;
            cursor.close();
        }

        return isMonitored;
    }

    long addMonitored(long incidentId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(INCIDENT_ID, Long.valueOf(incidentId));

        long rowId = -1;
        try {
            // With CONFLICT_IGNORE an id that is already stored is not inserted again and -1 comes
            // back, the same value kept when an exception is caught, so -1 covers both a duplicate
            // and a failure.
            rowId = SecurityStore.getInstance().getDatabase().insertWithOnConflict(
                TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
        }
        catch (Exception e) {
            log.error("Exception adding monitored incident", e);
        }
        return rowId;
    }

}
