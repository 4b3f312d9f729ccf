/*
 * Reads and maintains the SQLite table of blacklisted-app threats. A new database gets the full
 * current table from create, while an older one goes through onUpgrade, which replays numbered
 * steps that add the same columns a few at a time. Reads go through queryThreats, which turns each
 * row into a BlacklistedThreat keyed by a package URI. Both getByUri and getAll limit it to rows
 * whose state is open. Instances wrap a database handle passed in by the owning database class.
 */
package com.peltara.threat.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.androidcommons.util.UriUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threat.Threats;
import com.peltara.threatcore.model.BlacklistedThreat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BlacklistedThreatTable {
    private static final Logger LOG = LoggerFactory.getLogger(BlacklistedThreatTable.class);

    /**
     * WHERE fragments built from ThreatState literals. The package and id selections extend the
     * open filter, so lookups built on them only ever see open threats.
     */
    private static final String OPEN_SELECTION = "state=" + ThreatState.OPEN.toSqlLiteral();
    private static final String IGNORED_SELECTION = "state=" + ThreatState.IGNORED.toSqlLiteral();
    private static final String RESOLVED_SELECTION = "state=" + ThreatState.RESOLVED.toSqlLiteral();

    /**
     * Ends with the bare column name and an equals sign; getByUri appends an escaped SQL string
     * literal holding the package name.
     */
    private static final String PACKAGE_SELECTION = OPEN_SELECTION + " AND package_name=";
    private static final String ID_SELECTION = OPEN_SELECTION + " AND _id=?";

    /**
     * Handle supplied by the caller; nothing in this class opens or closes it.
     */
    final SQLiteDatabase database;

    BlacklistedThreatTable(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * This method is called when database have to be upgraded.
     *
     * @param db - An instance of {@link SQLiteDatabase} for the application's package.
     * @param oldVersion - The old database version.
     * @param newVersion - The new database version.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LOG.debug("[BlacklistedThreatTable] upgrade from " + oldVersion + " to " + newVersion);
        // Steps run in ascending order, only for versions after oldVersion up to and including
        // newVersion. For example, upgrading from 9 to 16 runs steps 10, 13 and 16: state, then
        // response and description, then severity. Versions with no step here leave this table
        // unchanged. Each step uses its own transaction and logs failures instead of rethrowing
        // them, so later steps still run.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            // Step 6 creates the table itself; every later step assumes it exists with the
            // version-6 columns.
            if (i == 6) {
                LOG.debug("[BlacklistedThreatTable] Creating V1 table");
                createV1Table(db);
            }
            if (i == 7) {
                LOG.debug("[BlacklistedThreatTable] Adding App Name And Action Type columns");
                addAppNameAndActionTypeColumns(db);
            }
            if (i == 10) {
                LOG.debug("[BlacklistedThreatTable] Adding threat state column");
                addStateColumn(db);
            }
            if (i == 13) {
                LOG.debug("[BlacklistedThreatTable] Adding threat response and description column");
                addResponseAndDescriptionColumns(db);
            }
            if (i == 16) {
                LOG.debug("[BlacklistedThreatTable] Adding severity column");
                addSeverityColumn(db);
            }
            if (i == 17) {
                LOG.debug("[BlacklistedThreatTable] Adding app version and app signer columns");
                addAppVersionAndSignerColumns(db);
            }
        }
    }

    /**
     * Both ALTERs share one transaction, so either both columns are added or neither is. A
     * SQLiteException rolls back, is logged and is swallowed; the other add-column steps follow
     * the same pattern.
     */
    private static void addAppVersionAndSignerColumns(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("ALTER TABLE " + THREATS_TABLE
                    + " ADD app_version TEXT DEFAULT NULL");
            db.execSQL("ALTER TABLE " + THREATS_TABLE
                    + " ADD app_signer TEXT DEFAULT NULL");
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            LOG.error("Failed to add columns: " + e);
        } finally {
            db.endTransaction();
        }
    }

    private static void addResponseAndDescriptionColumns(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("ALTER TABLE " + THREATS_TABLE
                    + " ADD response INTEGER");
            db.execSQL("ALTER TABLE " + THREATS_TABLE
                    + " ADD description TEXT DEFAULT NULL");
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            LOG.error("Failed to add column: " + e);
        } finally {
            db.endTransaction();
        }
    }

    private static void addSeverityColumn(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("ALTER TABLE " + THREATS_TABLE
                    + " ADD severity TEXT DEFAULT NULL");
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            LOG.error("Failed to add column: " + e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Adds state and fills it in for rows that existed before the column did, inside the same
     * transaction as the ALTER.
     */
    private static void addStateColumn(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("ALTER TABLE " + THREATS_TABLE + " ADD state TEXT DEFAULT NULL");

            // migrate old records
            String[] columns = {_ID, "" + THREAT_ID, CLOSED_AT};
            // Reads every row. The loop writes each row back by its _id, so adding the column and
            // filling it in commit together.
            Cursor cursor = db
                    .query(THREATS_TABLE, columns, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(cursor.getColumnIndex(_ID));
                    String closedAt = cursor.getString(cursor.getColumnIndex(CLOSED_AT));
                    // A row with any closed_at value becomes RESOLVED; a row whose closed_at is
                    // null becomes OPEN.
                    ThreatState state = (closedAt != null) ? ThreatState.RESOLVED : ThreatState.OPEN;

                    ContentValues values = new ContentValues();
                    values.put("state", state.getName());
                    // The update matches the single row by _id.
                    db.update(THREATS_TABLE, values,
                            _ID + "=?",
                            new String[]{String.valueOf(rowId)});
                }
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            LOG.error("Failed to add columns: " + e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Column names. The schema is defined twice, in createTable for new databases and in the
     * upgrade steps for old ones, so a new column needs both a createTable entry and a new
     * onUpgrade step.
     */
    private static final String THREATS_TABLE = "blacklisted_threats";
    private static final String _ID = "_id";
    private static final String APP_NAME = "app_name";
    private static final String PACKAGE_NAME = "package_name";
    private static final String PACKAGE_PATH = "package_path";
    private static final String DETECTED_AT = "detected_at";
    private static final String USER_IGNORED = "user_ignored";
    private static final String STATE = "state";
    private static final String DETAILS = "details";
    private static final String ACTION_TYPE = "action_type";
    private static final String DESCRIPTION = "description";
    private static final String RESPONSE = "response";
    private static final String SEVERITY = "severity";
    private static final String APP_VERSION = "app_version";
    private static final String APP_SIGNER = "app_signer";

    /**
     * Create threat database table.
     *
     * @param db the database
     */
    static void create(SQLiteDatabase db) {
        // Builds the latest schema in one statement instead of replaying the upgrade steps.
        LOG.debug("Create table " + THREATS_TABLE);
        createTable(db);
    }

    /** V1 table */
    static final String THREAT_ID = "threat_id";
    static final String GUID = "guid";
    static final String CLOSED_AT = "closed_at";

    /**
     * Version-6 schema: the columns that existed before app_name, action_type, state, response,
     * description, severity, app_version and app_signer were added.
     */
    private static void createV1Table(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE " + THREATS_TABLE + " (" +
                    _ID + " INTEGER PRIMARY KEY autoincrement, " +
                    PACKAGE_NAME + " TEXT NOT NULL, " +
                    PACKAGE_PATH + " TEXT NOT NULL, " +
                    DETECTED_AT + " TEXT NOT NULL, " +
                    USER_IGNORED + " INTEGER DEFAULT 0, " +
                    THREAT_ID + " INTEGER, " +
                    GUID + " TEXT, " +
                    CLOSED_AT + " TEXT, "  +
                    DETAILS + " TEXT)");
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            LOG.error("Failed to create table: " + e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Create threats table.
     *
     * @param db the database
     */
    private static void createTable(SQLiteDatabase db) {
        // Full current schema. Here state is NOT NULL, unlike the upgraded table where it is added
        // with DEFAULT NULL, so inserts into a freshly created table must supply a state.
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE " + THREATS_TABLE + " (" +
                    _ID + " INTEGER PRIMARY KEY autoincrement, " +
                    APP_NAME + " TEXT, " +
                    PACKAGE_NAME + " TEXT NOT NULL, " +
                    PACKAGE_PATH + " TEXT NOT NULL, " +
                    DETECTED_AT + " TEXT NOT NULL, " +
                    USER_IGNORED + " INTEGER DEFAULT 0, " +
                    THREAT_ID + " INTEGER, " +
                    GUID + " TEXT, " +
                    STATE + " TEXT NOT NULL, " +
                    CLOSED_AT + " TEXT, " +
                    DETAILS + " TEXT, " +
                    ACTION_TYPE + " INTEGER DEFAULT 0, " +
                    DESCRIPTION + " TEXT, " +
                    RESPONSE + " INTEGER, " +
                    SEVERITY + " TEXT, " +
                    APP_VERSION + " TEXT, " +
                    APP_SIGNER + " TEXT)");
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            LOG.error("Failed to create table: " + e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Query packages by WHERE SQL statement.
     *
     * @param where database's where statement applied to query
     * @return packages according to given statement
     */
    private List<Threats>
    queryThreats(String where) {
        // Threats are collected in cursor order; a row that fails date parsing is left out, so the
        // list can be shorter than the matched rows.
        List<Threats> packages = new ArrayList<Threats>();
        String[] columns = new String[] {
                _ID,
                APP_NAME,
                PACKAGE_NAME,
                PACKAGE_PATH,
                DETECTED_AT,
                USER_IGNORED,
                CLOSED_AT,
                GUID,
                DETAILS,
                ACTION_TYPE,
                DESCRIPTION,
                RESPONSE,
                SEVERITY,
                APP_VERSION,
                APP_SIGNER
        };
        // The where text goes into SQL unchanged and no selection arguments are passed, so callers
        // must pass fixed filters or escaped values, as getByUri does.
        Cursor cursor = database.query(THREATS_TABLE, columns, where, null, null, null, null);

        while (cursor.moveToNext()) {
            String appName =
                    cursor.getString(cursor.getColumnIndex(APP_NAME));
            String packageName =
                    cursor.getString(cursor.getColumnIndex(PACKAGE_NAME));
            // The URI comes from the package name, not the row id, so two open rows for the same
            // package get the same URI.
            String uri = UriUtils.packageUri(packageName);
            String packagePath =
                    cursor.getString(cursor.getColumnIndex(PACKAGE_PATH));
            String detectedAt =
                    cursor.getString(cursor.getColumnIndex(DETECTED_AT));
            // A row whose detected_at cannot be parsed is logged and skipped instead of failing
            // the whole query.
            Iso8601Date detectedAtDate = null;
            try {
                detectedAtDate = new Iso8601Date(detectedAt);
            } catch (ParseException e) {
                LOG.error("Can not parse detection date " + detectedAt);
                continue;
            }
            // Only a stored 1 counts as ignored; 0, which is the column default, and any other
            // value do not.
            boolean ignored = cursor.getInt(
                    cursor.getColumnIndex(USER_IGNORED)) == 1;
            String closedAt =
                    cursor.getString(cursor.getColumnIndex(CLOSED_AT));
            String guid = cursor.getString(cursor.getColumnIndex(GUID));
            // The details column becomes the model's description, and the description column is
            // passed separately as the threat description.
            String description = cursor.getString(cursor.getColumnIndex(DETAILS));
            int actionType = cursor.getInt(cursor.getColumnIndex(ACTION_TYPE));
            String threatDescription = cursor.getString(cursor.getColumnIndex(DESCRIPTION));
            int response = cursor.getInt(cursor.getColumnIndex(RESPONSE));
            String severity = cursor.getString(cursor.getColumnIndex(SEVERITY));
            String appVersion = cursor.getString(cursor.getColumnIndex(APP_VERSION));
            String appSigner = cursor.getString(cursor.getColumnIndex(APP_SIGNER));

            Iso8601Date closedAtDate = null;
            // A null or blank closed_at leaves the close date null. An unparsable one skips the
            // row, the same as a bad detection date.
            if (!StringUtils.isBlank(closedAt)) {
                try {
                    closedAtDate = new Iso8601Date(closedAt);
                } catch (ParseException e) {
                    LOG.error("Can not parse closed date " + closedAt);
                    continue;
                }
            }
            // Every row from this table gets the fixed type string blacklisted_app.
            packages.add(new BlacklistedThreat(uri, appName,
                    packagePath, detectedAtDate.getDate(),
                    ignored, (closedAtDate != null) ? closedAtDate.getDate() : null,
                    guid, "blacklisted_app", description, actionType, threatDescription,
                    response, severity, packageName, appVersion, appSigner));
        }
        cursor.close();

        return packages;
    }


    /**
     * Step 7: adds app_name with no default and action_type with default 0, in one transaction.
     */
    private static void addAppNameAndActionTypeColumns(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("ALTER TABLE " + THREATS_TABLE
                    + " ADD app_name TEXT DEFAULT NULL");
            db.execSQL("ALTER TABLE " + THREATS_TABLE
                    + " ADD action_type INTEGER DEFAULT 0");
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            LOG.error("Failed to add columns: " + e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The last path segment of the uri is the package name.
     *
     * @param uri value
     * @return open threat for that package or null if none found
     */
    public Threats getByUri(String uri) {
        // Takes the text after the last slash, so a URI ending in /a.b.c gives a.b.c. With no
        // slash, lastIndexOf returns -1 and the whole string is used.
        String id = uri.substring(uri.lastIndexOf('/') + 1);
        // sqlEscapeString wraps the name in single quotes and doubles any quote inside it, so it
        // stays one SQL string literal.
        List<Threats> packages = queryThreats(PACKAGE_SELECTION + DatabaseUtils.sqlEscapeString(id));

        // Only open threats match; if several open rows share the package, the first one the query
        // returns is used.
        if (packages.isEmpty()) { return null; }

        return packages.get(0);
    }

    
    /**
     * Return all blacklisted app threats.
     *
     * @return list of blacklisted app threats
     */
    List<Threats> getAll() {
        // Only open rows are returned; ignored and resolved threats are filtered out.
        return queryThreats(OPEN_SELECTION);
    }
    
}
