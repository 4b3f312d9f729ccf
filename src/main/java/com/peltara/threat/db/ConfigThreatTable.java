/*
 * Stores configuration threats, one row per classification, with the lowercased classification
 * name stored as the subtype. A threat's URI is the config base URI plus the subtype and the row
 * id, and getIdFromUri parses the id back out, so add, getByUri and resolve all rely on that
 * format. add refuses a second open row for the same subtype, resolve closes only open rows, and
 * getAll lists open ones. Schema upgrades here check the live table for each column instead of
 * replaying versions, so running them again adds nothing twice.
 */
package com.peltara.threat.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcommons.util.Iso8601Date;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threat.Threats;
import com.peltara.threat.uri.ThreatUris;
import com.peltara.threatcore.model.ClassifiedThreat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class ConfigThreatTable {
    private static final Logger LOG = LoggerFactory.getLogger(OsThreatTable.class);

    /**
     * WHERE fragments built from ThreatState literals and used by the queries below.
     */
    private static final String OPEN_SELECTION = "state=" + ThreatState.OPEN.toSqlLiteral();
    private static final String IGNORED_SELECTION = "state=" + ThreatState.IGNORED.toSqlLiteral();
    private static final String RESOLVED_SELECTION = "state=" + ThreatState.RESOLVED.toSqlLiteral();
    /**
     * The id and subtype lookups only see open rows, whereas getByUri filters by _id alone.
     */
    private static final String ID_SELECTION = OPEN_SELECTION + " AND _id=?";
    private static final String SUBTYPE_SELECTION = OPEN_SELECTION + " AND subtype=?";
    private static final String RESOLVED_SUBTYPE_SELECTION = RESOLVED_SELECTION + " AND guid is NULL AND subtype=?";
    private static final String UNIGNORED_SELECTION = OPEN_SELECTION + " AND user_ignored=1";

    /**
     * Handle supplied by the caller; nothing in this class opens or closes it.
     */
    final SQLiteDatabase database;

    ConfigThreatTable(SQLiteDatabase database) {
        this.database = database;
    }

    /** V9 upgrade */
    private static void addActionTypeColumn(SQLiteDatabase db) {
        // Each column step here is a single ALTER with no transaction; a failure is logged and not
        // rethrown, and the other steps behave the same way.
        try {
            db.execSQL("ALTER TABLE " + CONFIG_THREATS + " ADD " + ACTION_TYPE
                    + " INTEGER DEFAULT 0");
        } catch (SQLiteException e) {
            LOG.error("Failed to create column action_type: " + e);
        }
    }

    /** V15 upgrade */
    private static void addDetectionScopeColumn(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE " + CONFIG_THREATS + " ADD " + DETECTION_SCOPE
                    + " INTEGER");
        } catch (SQLiteException e) {
            LOG.error("Failed to create column detection_scope: " + e);
        }
    }

    /** V16 upgrade */
    private static void addSeverityColumn(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE " + CONFIG_THREATS + " ADD " + SEVERITY
                    + " TEXT");
        } catch (SQLiteException e) {
            LOG.error("Failed to create column severity: " + e);
        }
    }

    /** V19 upgrade **/
    private static void addLocalGuidColumn(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE " + CONFIG_THREATS + " ADD " + LOCAL_GUID
                + " TEXT");
        } catch (SQLiteException e) {
            LOG.error("Failed to create column local_threat_guid: " + e);
        }
    }

    /**
     * Create threat database table.
     *
     * @param db the database
     */
    static void create(SQLiteDatabase db) {
        LOG.debug("Create table " + CONFIG_THREATS);
        createTable(db);
    }

    /**
     * Create Config Threats table.
     *
     * @param db the database
     */
    private static void createTable(SQLiteDatabase db) {
        // Builds the full current schema, including every column the upgrade steps add. No
        // transaction is used, and a failure is only logged.
        try {
            db.execSQL("CREATE TABLE " + CONFIG_THREATS + " (" +
                    _ID + " INTEGER PRIMARY KEY autoincrement, " +
                    TYPE + " TEXT NOT NULL, " +
                    SUBTYPE + " TEXT NOT NULL, " +
                    USER_IGNORED + " INTEGER DEFAULT 0, " +
                    DETECTED_AT + " TEXT NOT NULL, " +
                    THREAT_ID + " INTEGER, " +
                    GUID + " TEXT, " +
                    STATE + " TEXT, " +
                    CLOSED_AT + " TEXT, " +
                    DETAILS + " TEXT, " +
                    ACTION_TYPE + " INTEGER DEFAULT 0, " +
                    DETECTION_SCOPE + " INTEGER, " +
                    SEVERITY + " TEXT, " +
                    LOCAL_GUID + " TEXT)");
        } catch (SQLiteException e) {
            LOG.error("Failed to create table: " + e);
        }
    }


    /**
     * This method is called when database have to be upgraded.
     *
     * @param db - An instance of {@link SQLiteDatabase} for the application's package.
     * @param oldVersion - The old database version.
     * @param newVersion - The new database version.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // hasColumn also returns false when the table does not exist, so this creates the table
        // for databases that never had it. Once created, every column check below passes and no
        // ALTER runs.
        if (!SqlUtils.hasColumn(db, CONFIG_THREATS, _ID)) {
            LOG.debug("{} Creating V1 table", "[ConfigThreatTable]");
            createTable(db);
        }

        // Each step is gated both by the old version and by whether the column is present. For
        // example, oldVersion 14 with a version-14 table adds detection_scope, severity and
        // local_guid, and skips action_type.
        if (oldVersion < 9) {
            if (!SqlUtils.hasColumn(db, CONFIG_THREATS, ACTION_TYPE)) {
                LOG.debug("{} Adding ActionType column", "[ConfigThreatTable]");
                addActionTypeColumn(db);
            }
        }

        if (oldVersion < 15) {
            if (!SqlUtils.hasColumn(db, CONFIG_THREATS, DETECTION_SCOPE)) {
                LOG.debug("{} Adding DetectionScope column", "[ConfigThreatTable]");
                addDetectionScopeColumn(db);
            }
        }

        if (oldVersion < 16) {
            if (!SqlUtils.hasColumn(db, CONFIG_THREATS, SEVERITY)) {
                LOG.debug("{} Adding Severity column", "[ConfigThreatTable]");
                addSeverityColumn(db);
            }
        }

        if (oldVersion < 19) {
            if (!SqlUtils.hasColumn(db, CONFIG_THREATS, LOCAL_GUID)) {
                LOG.debug("{} Adding LocalThreatGuid column", "[ConfigThreatTable]");
                addLocalGuidColumn(db);
            }
        }
    }

    /**
     * Column names. Adding a column means adding it to createTable and adding a new guarded step
     * to onUpgrade.
     */
    private static final String CONFIG_THREATS = "config_threats";
    private static final String _ID = "_id";
    private static final String TYPE = "type";
    private static final String SUBTYPE = "subtype";
    private static final String USER_IGNORED = "user_ignored";
    private static final String DETECTED_AT = "detected_at";
    private static final String THREAT_ID = "threat_id";
    private static final String GUID = "guid";
    private static final String LOCAL_GUID = "local_guid";
    private static final String STATE = "state";
    private static final String CLOSED_AT = "closed_at";
    private static final String DETAILS = "details";
    private static final String ACTION_TYPE = "action_type";
    private static final String DETECTION_SCOPE = "detection_scope";
    private static final String SEVERITY = "severity";

    /**
     * Find uri of threat by threat subtype string.
     *
     * @param subtype threat subtype
     * @return uri of found threat or null in case if no threat is available
     */
    private String findUriBySubtype(String subtype) {
        // The subtype is bound as a selection argument. Only the first open match is used, and
        // null means no open threat exists, which is the condition add needs before it inserts.
        String[] columns = new String[] {_ID, SUBTYPE};
        String[] selArgs = new String[] {subtype};
        Cursor cursor = database.query(CONFIG_THREATS, columns,
                SUBTYPE_SELECTION, selArgs, null, null, null);
        String uri = null;

        if (cursor.moveToFirst()) {
            long id =
                    cursor.getLong(cursor.getColumnIndex(_ID));
            String subTyp =
                    cursor.getString(cursor.getColumnIndex(SUBTYPE));
            uri = buildUri(subTyp, id);
        }
        cursor.close();

        return uri;
    }

    /**
     * Query config threats by WHERE SQL statement.
     *
     * @param where database's where statement applied to query
     * @return threats according to given statement
     */
    private List<Threats> queryThreats(String where) {
        // Each open or matched row becomes a ClassifiedThreat whose URI is rebuilt from its
        // subtype and id.
        List<Threats> threats = new ArrayList<Threats>();
        String[] columns = new String[] {
                _ID,
                USER_IGNORED,
                DETECTED_AT,
                CLOSED_AT,
                GUID,
                LOCAL_GUID,
                SUBTYPE,
                DETAILS,
                ACTION_TYPE,
                DETECTION_SCOPE,
                SEVERITY
        };
        
        // The where text is used as raw SQL with no arguments; the callers pass constants or a
        // parsed numeric id.
        Cursor cursor = database.query(CONFIG_THREATS, columns, where, null, null, null, null);
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndex(_ID));
            String subtype = cursor
                    .getString(cursor.getColumnIndex(SUBTYPE));
            String uri = buildUri(subtype, id);
            String detectedAt = 
                    cursor.getString(cursor.getColumnIndex(DETECTED_AT));
            // A row whose detected_at or closed_at cannot be parsed is logged and left out of the
            // result.
            Iso8601Date detectedAtDate = null;
            try {
                detectedAtDate = new Iso8601Date(detectedAt);
            } catch (ParseException e) {
                LOG.error("Can not parse detection date " + detectedAt);
                continue;
            }
            boolean ignored = 
                cursor.getInt(cursor.getColumnIndex(USER_IGNORED)) == 1;
            String closedAt = 
                cursor.getString(cursor.getColumnIndex(CLOSED_AT));
            String guid = cursor.getString(cursor.getColumnIndex(GUID));
            String localGuid = cursor.getString(cursor.getColumnIndex(LOCAL_GUID));
            // The subtype column supplies both the URI and the model's type; the fixed type column
            // is not read.
            String type = cursor.getString(cursor.getColumnIndex(SUBTYPE));
            String details = cursor.getString(cursor.getColumnIndex(DETAILS));
            int actionType = cursor.getInt(cursor.getColumnIndex(ACTION_TYPE));
            int detectionScope = cursor.getInt(cursor.getColumnIndex(DETECTION_SCOPE));
            String severity = cursor.getString(cursor.getColumnIndex(SEVERITY));
            
            Iso8601Date closedAtDate = null;
            // A null or blank closed_at leaves the close date null.
            if (!StringUtils.isBlank(closedAt)) {
                try {
                    closedAtDate = new Iso8601Date(closedAt);
                } catch (ParseException e) {
                    LOG.error("Can not parse closed date " + closedAt);
                    continue;
                }
            }
            threats.add(new ClassifiedThreat(uri,
                    detectedAtDate.getDate(), ignored,
                    (closedAtDate == null) ? null : closedAtDate.getDate(), guid, localGuid,
                    type, details, actionType, detectionScope, severity));
        }
        cursor.close();

        return threats;
    }

    /**
     * Return threat content values used by save.
     *
     * @param threat model
     * @return threat content values
     */
    ContentValues toContentValues(ClassifiedThreat threat) {
        // Builds a full row for insert: type is always configuration, subtype is the lowercased
        // classification, and state is the plain string resolved or open taken from the model.
        ContentValues values = new ContentValues();
        values.put(TYPE, "configuration");
        values.put(SUBTYPE,
                threat.getClassification().name().toLowerCase(Locale.ENGLISH));
        values.put(DETECTED_AT,
                DateUtils.formatUtcIso8601(threat.getDetectedAt()));
        values.put(LOCAL_GUID, threat.getSummary());
        String state = threat.isResolved() ? "resolved" : "open";
        values.put(STATE, state);
        // When the model has no resolve date, closed_at is set to null explicitly.
        if (threat.getResolvedAt() != null) {
            values.put(CLOSED_AT, DateUtils.formatUtcIso8601(threat.getResolvedAt()));
        } else
            values.putNull(CLOSED_AT);
        // New rows always start as not ignored.
        values.put(USER_IGNORED, 0);
        values.put(ACTION_TYPE, threat.getSeverity());
        values.put(DETECTION_SCOPE, threat.getSourceType().getValue());
        values.put(SEVERITY, threat.getReference());
        return values;
    }

    /**
     * Set threat as resolved.
     *
     * @param uri threat uri
     */
    boolean resolve(String uri) {
        LOG.debug("resolveConfigThreat uri: {}", uri);

        // Returns false without touching the database for a URI that is not a config URI or whose
        // id is not numeric.
        long id = getIdFromUri(uri);
        if (id == -1L) {
            return false;
        }

        ContentValues values = new ContentValues();
        // The close time is the current time, and detection_scope is set to ThreatSource.LOCAL's
        // code, 0.
        Iso8601Date date = new Iso8601Date(System.currentTimeMillis());
        values.put(STATE, ThreatState.RESOLVED.getName());
        values.put(CLOSED_AT, date.toString());
        values.put(DETECTION_SCOPE, Threats.ThreatSource.LOCAL.getValue());

        String[] args = new String[] {String.valueOf(id)};
        // ID_SELECTION requires the row to be open, so resolving an unknown, ignored or already
        // resolved threat updates nothing and returns false.
        int affectedRows = database.update(CONFIG_THREATS, values, ID_SELECTION, args);
        return affectedRows == 1;
    }

    /**
     * Query by uri.
     *
     * @param uri to check
     * @return Threat or null if threat not found
     */
    Threats getByUri(String uri) {

        // An id of -1 means the URI failed getIdFromUri's checks.
        long id = getIdFromUri(uri);
        if (id == -1L) {
            return null;
        }

        // The id is a parsed long, so the text added to the SQL is only digits and an optional
        // minus sign. This filter has no state condition, so closed threats are returned too.
        List<Threats> result = queryThreats(_ID + "=" + id);

        if (result.isEmpty()) { return null; }

        return result.get(0);
        
    }

    /**
     * Save threat to database.
     *
     * @param threat model to save
     * @return ID as generated by DB else null
     */
    String add(ClassifiedThreat threat) {
        // check if threat with such subtype is already persisted
        if (findUriBySubtype(threat.getClassification().name().toLowerCase(Locale.ENGLISH)) != null) {
            // Duplicates are judged only against open rows, so a classification can be added again
            // once its earlier threat is resolved.
            LOG.warn("Active threat with classification [{}] already exists", threat.getClassification().name());
            return null;
        }

        ContentValues values = toContentValues(threat);

        // insert reports failure as -1 rather than throwing.
        long id = database.insert(CONFIG_THREATS, null, values);

        if (id == -1L) {
            LOG.warn("Failed to add threat to database");
            return null;
        }

        // The URI uses the same lowercased subtype as the stored row; subtype abc with new id 42
        // gives the config URI followed by /abc/42.
        String subtype = threat.getClassification().name().toLowerCase(Locale.ENGLISH);
        return buildUri(subtype, id);
    }

    /**
     * Extract threat id from the uri.
     *
     * @param uri
     * @return id or -1 if threat is invalid
     */
    long getIdFromUri(String uri) {
        // For example, a config URI ending in /abc/42 gives 42, while one ending in /abc/x logs
        // and gives -1. Any URI that ThreatUris rejects as a config URI also gives -1.
        boolean isConfigUri = ThreatUris.isConfigUri(uri);
        if (!isConfigUri) {
            LOG.warn("Not config threat uri " + uri);
            return -1L;
        }
        long id = -1L;
        String last = Uri.parse(uri).getLastPathSegment();
        try {
            id = Long.parseLong(last);
        } catch (NumberFormatException e) {
            LOG.warn("Invalid threat uri " + uri);
        }
        return id;        
    }

    /**
     * Return all open config threats.
     *
     * @return list of config threats
     */
    List<Threats> getAll() {
        // Only open threats are returned; ignored and resolved rows are excluded.
        return queryThreats(OPEN_SELECTION);
    }

    // ----------------------------------------------------
    // Convenience methods

    /**
     * Build config threat uri from subtype and database id.
     *
     * @param subtype the threat subtype
     * @param id primary key from database
     * @return config threat uri
     */
    String buildUri(String subtype, long id) {
        // withAppendedPath takes the text as an already encoded path, so the slash between subtype
        // and id stays a segment separator.
        StringBuilder builder = new StringBuilder();
            builder.append(subtype).append("/").append(id);
        Uri uri = Uri.withAppendedPath(ThreatUris.CONFIG_URI, builder.toString());
        return uri.toString();
    }

}
