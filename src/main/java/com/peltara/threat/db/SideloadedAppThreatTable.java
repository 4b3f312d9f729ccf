/*
 * Maps rows of the sideloaded_app_threats SQLite table to Threats objects and keeps the table's
 * schema current across database versions. The static methods run from the owning helper's create
 * and upgrade callbacks: createTable builds the full schema in one step, while onUpgrade steps
 * through each version number and adds columns only when hasColumn says they are missing. An
 * instance wraps one open database and serves reads: findByPath and getThreats both build a WHERE
 * clause limited to open threats and pass it to queryThreats. queryThreats turns each row into a
 * CloudSyncedThreat and skips rows whose dates cannot be parsed.
 */
package com.peltara.threat.db;

import static org.slf4j.LoggerFactory.getLogger;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.androidcommons.util.UriUtils;
import org.slf4j.Logger;
import com.peltara.threat.Threats;
import com.peltara.threatcore.model.CloudSyncedThreat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Interface to sideloaded_app_threats table in the ThreatDatabase.
 */
public class SideloadedAppThreatTable {

    private static final Logger LOG = getLogger(SideloadedAppThreatTable.class);

    /**
     * Open database handle passed in by the owning helper, used for every query this instance
     * runs.
     */
    final SQLiteDatabase database;

    /**
     * Base filter that every read here starts from, so rows in any state other than OPEN are never
     * returned.
     */
    private static final String OPEN_SELECTION = Fields.STATE + "=" + ThreatState.OPEN.toSqlLiteral();
    /**
     * Ends with "=" so callers must append an already escaped, quoted package name, as findByPath
     * does.
     */
    private static final String PACKAGE_SELECTION = OPEN_SELECTION + " AND " + Fields.PACKAGE_NAME + "=";
    private static final String OPEN_ID_SELECTION = OPEN_SELECTION + " AND " + Fields._ID + "=?";

    SideloadedAppThreatTable(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Called when the underlying database has been updated.
     *
     * @param db The underlying database.
     * @param oldVersion The previous database version.
     * @param newVersion The updated database version.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LOG.debug("{} upgrade from {} to {}", "[SideloadedAppThreatTable]", oldVersion, newVersion);
        // Runs every schema step from the version after oldVersion up to newVersion; for example,
        // 10 to 19 visits 11 through 19, and 15 to 19 visits 16 through 19.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            // Version 11 creates the full current schema, so when an upgrade passes through 11,
            // the later column checks find every column present and add nothing.
            if (i == 11) {
                LOG.debug("{} Creating V1 table", "[SideloadedAppThreatTable]");
                createFullTable(db);
            }
            // The column checks let an upgrade skip a column that already exists, such as one
            // created by createFullTable on an earlier step.
            if (i == 12 && !hasColumn(db, Fields.USER_IGNORED)) {
                LOG.debug("{} Adding user ignored column", "[SideloadedAppThreatTable]");
                addUserIgnoredColumn(db);
            }
            if (i == 16 && !hasColumn(db, Fields.SEVERITY)) {
                LOG.debug("{} Adding severity column", "[SideloadedAppThreatTable]");
                addSeverityColumn(db);
            }
            // Version 17 adds two columns, and each one is checked on its own so that a partly
            // applied earlier upgrade can still finish.
            if (i == 17) {
                if (!hasColumn(db, Fields.APP_VERSION)) {
                    LOG.debug("{} Adding app version column", "[SideloadedAppThreatTable]");
                    addAppVersionColumn(db);
                }

                if (!hasColumn(db, Fields.APP_SIGNER)) {
                    LOG.debug("{} Adding app signer column", "[SideloadedAppThreatTable]");
                    addAppSignerColumn(db);
                }
            }
        }
    }
    /**
     * A failed ALTER is logged and swallowed, so onUpgrade goes on to the next step and the table
     * is left without this column.
     */
    private static void addAppVersionColumn(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE sideloaded_app_threats ADD app_version TEXT");
        } catch (SQLiteException ex) {
            LOG.error("Failed to create table: " + ex);
        }
    }

    private static void addSeverityColumn(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE sideloaded_app_threats ADD severity TEXT");
        } catch (SQLiteException ex) {
            LOG.error("Failed to create table: " + ex);
        }
    }

    /**
     * Unlike the other column additions, this one runs in a transaction, and the DEFAULT 0 gives
     * existing rows a not-ignored value.
     */
    private static void addUserIgnoredColumn(SQLiteDatabase db) {
        db.beginTransaction();

        try {
            db.execSQL("ALTER TABLE sideloaded_app_threats ADD " + Fields.USER_IGNORED + " INTEGER DEFAULT 0");
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            LOG.error("Failed to add column: " + ex);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Entry point for a newly created database; it builds the schema with every column present, so
     * no upgrade steps are needed afterwards.
     */
    static void createTable(SQLiteDatabase db) {
        LOG.debug("Create table sideloaded_app_threats");
        createFullTable(db);
    }

    private static void createFullTable(SQLiteDatabase db) {
        db.beginTransaction();

        try {
            // setTransactionSuccessful is reached only when the CREATE succeeds; otherwise
            // endTransaction rolls back and the error is only logged.
            db.execSQL(TableCreate.TABLE);
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            LOG.error("Failed to create table: " + ex);
        } finally {
            db.endTransaction();
        }
    }

    public Threats findByPath(String path) {
        // Keeps the text after the last '/', so "a/b/com.example.app" becomes "com.example.app";
        // with no '/', lastIndexOf gives -1 and the whole string is used.
        String name = path.substring(path.lastIndexOf('/') + 1);
        // sqlEscapeString quotes the name and escapes any quotes inside it before it is joined to
        // the selection.
        List<Threats> threats = queryThreats(PACKAGE_SELECTION + DatabaseUtils.sqlEscapeString(name));
        // Returns null when no open threat matches; if several match, only the first row the query
        // returns is used.
        if (threats.isEmpty()) {
            return null;
        }
        return threats.get(0);
    }

    List<Threats> getThreats() {
        return queryThreats(OPEN_SELECTION);
    }

    /**
     * Builds the list from every row matching selection, which callers must supply as a full SQL
     * WHERE clause without placeholders, because no selection arguments are passed.
     */
    private List<Threats> queryThreats(String selection) {
        List<Threats> threats = new ArrayList<>();
        String[] projection = {Fields._ID, Fields.APP_NAME, Fields.PACKAGE_NAME, Fields.PACKAGE_PATH, Fields.DETECTED_AT,
                Fields.USER_IGNORED, Fields.CLOSED_AT, Fields.GUID, Fields.DETAILS, Fields.ACTION_TYPE, Fields.SEVERITY,
                Fields.APP_VERSION, Fields.APP_SIGNER};
        // No ordering is requested, so the order of the list is whatever SQLite returns.
        Cursor cursor = database.query("sideloaded_app_threats", projection, selection, null, null, null, null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(Fields.APP_NAME));
            String packageName = cursor.getString(cursor.getColumnIndex(Fields.PACKAGE_NAME));
            // The threat URI is derived from the package name rather than stored in the table.
            String uri = UriUtils.packageUri(packageName);
            String path = cursor.getString(cursor.getColumnIndex(Fields.PACKAGE_PATH));
            String detectedAtText = cursor.getString(cursor.getColumnIndex(Fields.DETECTED_AT));
            Iso8601Date detectedDate;
            try {
                detectedDate = new Iso8601Date(detectedAtText);
            } catch (ParseException ex) {
                LOG.error("Can not parse detection date " + detectedAtText);
                // A row with an unreadable detection date is logged and left out of the result
                // instead of failing the whole query.
                continue;
            }

            // Only a stored value of exactly 1 counts as ignored; 0 and any other value read as
            // false.
            boolean userIgnored = cursor.getInt(cursor.getColumnIndex(Fields.USER_IGNORED)) == 1;

            String closedAtText = cursor.getString(cursor.getColumnIndex(Fields.CLOSED_AT));
            String guid = cursor.getString(cursor.getColumnIndex(Fields.GUID));
            String details = cursor.getString(cursor.getColumnIndex(Fields.DETAILS));
            int actionType = cursor.getInt(cursor.getColumnIndex(Fields.ACTION_TYPE));
            String severity = cursor.getString(cursor.getColumnIndex(Fields.SEVERITY));
            String signer = cursor.getString(cursor.getColumnIndex(Fields.APP_SIGNER));
            String version = cursor.getString(cursor.getColumnIndex(Fields.APP_VERSION));

            Iso8601Date closedAtDate = null;
            // A null or blank closed_at means the threat is still open, and the threat gets a null
            // close date.
            if (!StringUtils.isBlank(closedAtText)) {
                try {
                    closedAtDate = new Iso8601Date(closedAtText);
                } catch (ParseException ex) {
                    LOG.error("Can not parse closed date " + closedAtText);
                    // As with the detection date, a close date that cannot be parsed drops the
                    // whole row.
                    continue;
                }
            }

            // Every row is tagged with the fixed type string "sideloaded_app" so that callers can
            // tell it apart from the other threat tables.
            Threats threat = new CloudSyncedThreat(uri,
                    name,
                    packageName,
                    path,
                    detectedDate.getDate(),
                    userIgnored,
                    closedAtDate == null ? null : closedAtDate.getDate(),
                    guid,
                    "sideloaded_app",
                    details,
                    actionType,
                    severity,
                    version,
                    signer);

            threats.add(threat);
        }
        // The cursor is closed only after the loop ends normally, so the early continue statements
        // never skip this close.
        cursor.close();
        return threats;
    }

    /**
     * Used by onUpgrade to make column additions idempotent; it returns false both when the column
     * is absent and when the query throws, for example if the table does not exist.
     */
    private static boolean hasColumn(SQLiteDatabase db, String fieldName) {
        boolean present = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 fetches no rows but still gives a cursor carrying the table's column names,
            // which is all getColumnIndex needs.
            cursor = db.rawQuery("SELECT * FROM sideloaded_app_threats LIMIT 0", null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(fieldName);
                present = columnIndex != -1;
            }
        } catch (Exception e) {
            LOG.debug("{} Column {} not present.", "[SideloadedAppThreatTable]", fieldName);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return present;
    }

    private static void addAppSignerColumn(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE sideloaded_app_threats ADD app_signer TEXT");
        } catch (SQLiteException ex) {
            LOG.error("Failed to create table: " + ex);
        }
    }

    /**
     * Column names shared by the schema, the selections and the row reader, so renaming one here
     * changes all three together.
     */
    static class Fields {
        static final String _ID = "_id";
        static final String APP_NAME = "app_name";
        static final String PACKAGE_NAME = "package_name";
        static final String PACKAGE_PATH = "package_path";
        static final String DETECTED_AT = "detected_at";
        static final String USER_IGNORED = "user_ignored";
        static final String CLOSED_AT = "closed_at";
        static final String APP_SIGNER = "app_signer";
        static final String APP_VERSION = "app_version";

        static final String GUID = "guid";
        static final String STATE = "state";
        static final String DETAILS = "details";
        static final String ACTION_TYPE = "action_type";
        static final String SEVERITY = "severity";
    }

    static class TableCreate {
        /**
         * Holds the complete current schema, including every column that onUpgrade adds step by
         * step; a new column has to be added both here and as an upgrade step.
         */
        static final String TABLE = "CREATE TABLE "
                + "sideloaded_app_threats"
                + " ("
                + Fields._ID + " INTEGER PRIMARY KEY autoincrement, "
                + Fields.APP_NAME + " TEXT, "
                + Fields.PACKAGE_NAME + " TEXT NOT NULL, "
                + Fields.PACKAGE_PATH + " TEXT NOT NULL, "
                + Fields.DETECTED_AT + " TEXT NOT NULL, "
                + Fields.USER_IGNORED + " INTEGER DEFAULT 0, "
                + "threat_id INTEGER, guid TEXT, state TEXT NOT NULL, closed_at TEXT, details TEXT, "
                + "action_type INTEGER DEFAULT 0, severity TEXT, app_signer TEXT, app_version TEXT"
                + ")";
    }
}
