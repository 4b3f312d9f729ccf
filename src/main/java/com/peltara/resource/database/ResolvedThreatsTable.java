/*
 * Manages the resolved_threats SQLite table: schema creation, step-by-step upgrades, filtered
 * reads and writes of ResolvedThreat objects. Rows are read through ResolvedThreatCursor and
 * written with ResolvedThreatCursor.toContentValues and SQLite REPLACE, keyed by uri and
 * resolved_at. Static methods take the database directly for use during setup and upgrade, while
 * instance methods fetch it from the SecurityStore singleton. A write is skipped when a row with
 * the same non-blank guid already exists, and failed queries are logged and yield empty lists or
 * false.
 */
package com.peltara.resource.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Stores data specific to resolved threats.
 */
public class ResolvedThreatsTable {

    private static final Logger log = LoggerFactory.getLogger(ResolvedThreatsTable.class);

    /**
     * Column names shared with ResolvedThreatCursor and ResourceCursor, which read and write the
     * same keys.
     */
    static final String RESOLVED_AT_COLUMN = "resolved_at";
    static final String INCIDENT_ID = "incident_id";
    static final String DISPLAY_NAME_COLUMN = "display_name";
    static final String ASSESSMENT_COLUMN = "assessment_type";
    static final String SEVERITY_COLUMN = "severity";

    private static final String TABLE_NAME = "resolved_threats";

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            // The cases fall through on purpose so each old version runs every later step in
            // order: from 1 to 4 the base table, assessment columns and guid column are all added;
            // from 5 only the last two; from 6 only guid; from 7 onwards nothing.
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                    createBaseTable(db);
                case 5:
                    addAssessmentColumns(db);
                case 6:
                    addGuidColumn(db);
                default:
                    break;
            }
        }
    }

    /**
     * This method creates the base resolved threats table; further columns are added separately.
     */
    private static void createTable(SQLiteDatabase db) {
        // The primary key on uri and resolved_at means a REPLACE with the same pair overwrites the
        // existing row. display_name, assessment_type, severity and guid are not part of this
        // statement and are added afterwards by ALTER TABLE.
        final String query = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                "uri TEXT NOT NULL, " +
                "hash TEXT NOT NULL, " +
                "data  TEXT NOT NULL, " +
                "ota_version INTEGER NOT NULL," +
                INCIDENT_ID +                 " INTEGER, " +
                "created_at TEXT NOT NULL, " +
                RESOLVED_AT_COLUMN +          " TEXT NOT NULL, " +
                " PRIMARY KEY (uri, " + RESOLVED_AT_COLUMN + ")" +
                ");";
        db.execSQL(query);
    }

    /**
     * After the drop this recreates the full schema through createAll, so the table exists again,
     * empty, once the call returns.
     */
    static void dropTable(SQLiteDatabase db) {
        final String query = "DROP TABLE " + TABLE_NAME + ";";
        db.execSQL(query);
        createAll(db);
    }

    /**
     * Reads all resolved threats from the table.
     * @param db The database to read from
     * @return A list of all threats
     */
    private static List<ResolvedThreat> queryAllThreats(SQLiteDatabase db) {
        Cursor cursor = null;
        AbstractCursorReader<ResolvedThreat> reader = null;
        List<ResolvedThreat> threatList = new ArrayList<ResolvedThreat>();

        try {
            // Reads every row with no filter or order; only addAssessmentColumns uses it, to
            // rewrite existing rows.
            cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + ";", null);
            reader = new ResolvedThreatCursor(cursor);
            threatList.addAll(reader.readAll());
        } catch (Exception e) {
            log.error("Unable to query ResolveThreatsTable", e);
        } finally {
            // Both the reader and the cursor are closed in finally, so they are released whether
            // reading succeeded or threw.
            if (reader != null) { reader.close(); }
            if (cursor != null) { cursor.close(); }
        }

        return threatList;
    }

    /**
     * Creates the table and adds all of its columns. SQL errors are logged.
     */
    public static void createAll(SQLiteDatabase db) {
        // Runs the same steps as an upgrade from version 1, in the same order. An SQLException
        // from the base table or the assessment step skips the remaining steps, while guid
        // failures are already caught inside addGuidColumn.
        try {
            createBaseTable(db);
            addAssessmentColumns(db);
            addGuidColumn(db);
        } catch (SQLException e) {
            log.error("Couldn't create Table", e);
        }
    }

    private static void addDisplayNameColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + DISPLAY_NAME_COLUMN + " TEXT;");
    }

    /**
     * After the two columns exist, every row is read back and written again so toContentValues can
     * fill assessment_type and severity; because the primary key is uri plus resolved_at, each
     * rewrite replaces its own row instead of adding one.
     */
    private static void addAssessmentColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ASSESSMENT_COLUMN + " INTEGER;");
        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SEVERITY_COLUMN + " INTEGER;");
        // At this point the guid column does not exist yet, so readRow gets null guids and hasGuid
        // returns false without querying, which lets every non-null row be rewritten.
        List<ResolvedThreat> threatList = queryAllThreats(db);
        for (ResolvedThreat resolvedThreat : threatList) {
            if (resolvedThreat == null) {
                continue;
            }
            ResolvedThreatsTable.insertOrReplace(db, resolvedThreat);
        }
    }

    private static void addGuidColumn(SQLiteDatabase db) {
        // Failures here are only logged, so for example a guid column that is already present does
        // not abort an upgrade or createAll.
        try {
            db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN guid TEXT;");
        } catch (Exception ex) {
            log.error("ResolvedThreatsTable could not add column", ex);
        }
    }

    /**
     * The base table always gets display_name straight away, which matches the upgrade path where
     * versions 1 to 4 never had that column.
     */
    private static void createBaseTable(SQLiteDatabase db) {
        createTable(db);
        addDisplayNameColumn(db);
    }

    /**
     * This method returns all {@code ResolvedThreats} filtered by the {@code assessmentType} and {@code minSeverity}
     * sorted by the date they were resolved (most recent first)
     * @param riskCategory If this is not {@code null}, the results will be filter by that {@link RiskCategory}
     * @param minSeverity If this is not {@code null}, it will include only threats, that have
     *                    the {@code severity} equal to at least {@code minSeverity}
     */
    List<ResolvedThreat> findByFilter(RiskCategory riskCategory,
                                             ScanFinding.Severity minSeverity) {

        // Null arguments disable the matching filter, so findByFilter(null, null) returns every
        // row, newest resolution first.
        SecurityStore securityStore = SecurityStore.getInstance();
        SQLiteDatabase db = securityStore.getDatabase();
        return queryByFilter(db, riskCategory, minSeverity);
    }

    private static List<ResolvedThreat> queryByFilter(SQLiteDatabase db,
                                                      RiskCategory riskCategory,
                                                      ScanFinding.Severity minSeverity) {
        // For a category whose code is 2 and a severity whose level is 3 the final text is "SELECT
        // * FROM resolved_threats WHERE assessment_type = 2 AND severity >= 3 ORDER BY resolved_at
        // DESC;". Rows whose columns are NULL never match either condition.
        final String query = "SELECT * FROM " + TABLE_NAME;
        String filteredQuery = query;
        if (riskCategory != null) {
            filteredQuery = query + " WHERE " + ASSESSMENT_COLUMN + " = "
                    + riskCategory.getCode();
        }
        if (minSeverity != null) {
            filteredQuery += (riskCategory == null) ? " WHERE "
                    : " AND "; // if there is riskCategory then "WHERE" is already present
            filteredQuery += SEVERITY_COLUMN + " >= " + minSeverity.getLevel();
        }
        // resolved_at is compared as text, so the descending order follows time only while every
        // value uses the same UTC ISO 8601 layout written by toContentValues.
        final String order = " ORDER BY "
                + ResolvedThreatsTable.RESOLVED_AT_COLUMN + " DESC" + ";";

        Cursor cursor = null;
        AbstractCursorReader<ResolvedThreat> reader = null;
        List<ResolvedThreat> threatList = new ArrayList<ResolvedThreat>();

        try {
            cursor = db.rawQuery(filteredQuery + order, null);
            reader = new ResolvedThreatCursor(cursor);
            threatList.addAll(reader.readAll());
        } catch (Exception e) {
            log.error("Unable to query ResolveThreatsTable", e);
        } finally {
            if (reader != null) { reader.close(); }
            if (cursor != null) { cursor.close(); }
        }

        return threatList;
    }

    boolean save(ResolvedThreat threat) {
        SecurityStore securityStore = SecurityStore.getInstance();
        return ResolvedThreatsTable.insertOrReplace(securityStore.getDatabase(), threat);
    }

    /**
     * Returns true both when the guid is already stored, without writing, and when the replace
     * succeeds; false means the replace returned -1 or threw.
     */
    private static boolean insertOrReplace(SQLiteDatabase db, ResolvedThreat resolvedThreat) {
        // Duplicate check; if we already have the GUID, we do nothing.
        if (hasGuid(db, resolvedThreat.getResource())) {
            return true; // indicate that there was no error.
        }

        long rowId = -1;
        // This call is outside the try, so the IllegalArgumentException for a resource without a
        // uri reaches the caller instead of being logged.
        ContentValues contentValues = ResolvedThreatCursor.toContentValues(resolvedThreat);
        try {
            // REPLACE deletes any row with the same uri and resolved_at before inserting, so
            // saving the same threat twice keeps one row.
            rowId = db.replace(TABLE_NAME, null, contentValues);
        } catch (Exception e) {
            log.error("Exception when replacing row", e);
        }
        return rowId != -1;
    }

    boolean containsGuid(final SecurityResource resource) {
        SecurityStore securityStore = SecurityStore.getInstance();
        return hasGuid(securityStore.getDatabase(), resource);
    }

    private static boolean hasGuid(final SQLiteDatabase db, final SecurityResource resource) {
        String guid = resource.getGuid();
        // A null, empty or whitespace-only guid never counts as a duplicate, so such threats are
        // always written.
        if (StringUtils.isBlank(guid)) {
            return false;
        }

        boolean containsGuid = false;
        final String query = "SELECT * FROM " + TABLE_NAME
                + " WHERE guid = ?;";
        Cursor cursor = null;

        try {
            // The guid is bound as a selection argument rather than concatenated, so any
            // characters in it are matched literally.
            cursor = db.rawQuery(query, new String[] { guid });
            containsGuid = cursor.getCount() > 0;
        } catch (final Exception e) {
            log.error("Unable to query ResolveThreatsTable", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return containsGuid;
    }

}
