/*
 * Stores OS threats in the os_threats SQLite table and reads them back as OsClassifiedThreat
 * objects. addThreat converts a threat with toContentValues and inserts it only when no open row
 * shares its lower-case subtype. It returns a URI made of OS_URI, the subtype and the new _id.
 * findByUri and parseThreatId go the other way, from such a URI back to a row. The static
 * createSchema and upgrade methods set up or extend the schema, and each added column is guarded
 * by a hasColumn check. Rows with unparseable dates are logged and left out of query results.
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
import com.peltara.threatcore.model.OsClassifiedThreat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class OsThreatTable {

    private static final Logger logger = LoggerFactory.getLogger(OsThreatTable.class);
    private static final String openSelection = "state=" + ThreatState.OPEN.toSqlLiteral();
    private static final String ignoredSelection = "state=" + ThreatState.IGNORED.toSqlLiteral();
    private static final String resolvedSelection = "state=" + ThreatState.RESOLVED.toSqlLiteral();
    private static final String findByIdSelection = openSelection + " AND _id=?";
    /**
     * Bound with the lower-case subtype in findExistingThreatUri; only open rows match.
     */
    private static final String subtypeSelection = openSelection + " AND subtype=?";
    private static final String ignoredSubTypeSelection = resolvedSelection + " AND guid is NULL AND subtype=?";
    private static final String userIgnoredSelection = openSelection + " AND user_ignored=1";

    final SQLiteDatabase database;

    OsThreatTable(SQLiteDatabase database) {
        this.database = database;
    }

    static void createSchema(SQLiteDatabase database) {
        logger.debug("Create table os_threats");
        createTable(database);
    }

    /**
     * The CREATE runs in its own transaction. On SQLiteException it is logged and rolled back, so
     * createSchema returns normally either way.
     */
    private static void createTable(SQLiteDatabase database) {
        database.beginTransaction();
        try {
            database.execSQL(
                    "CREATE TABLE os_threats" +
                            " (_id INTEGER PRIMARY KEY autoincrement" +
                            ", type TEXT NOT NULL" +
                            ", subtype TEXT NOT NULL" +
                            ", user_ignored INTEGER DEFAULT 0" +
                            ", detected_at TEXT NOT NULL" +
                            ", threat_id INTEGER" +
                            ", guid TEXT" +
                            ", state TEXT" +
                            ", closed_at TEXT" +
                            ", action_type INTEGER DEFAULT 0" +
                            ", detection_scope INTEGER" +
                            ", severity TEXT" +
                            ",local_guid TEXT" +
                            ")");
            database.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            logger.error("Failed to create table: " + ex);
        } finally {
            database.endTransaction();
        }
    }

    /**
     * subtype is the classification name lower-cased with Locale.ENGLISH, so the stored text does
     * not change with the device locale. state is 'open' unless the threat is resolved, in which
     * case it is 'resolved'. user_ignored starts at 0. closed_at is written as NULL when there is
     * no resolved date, and queryThreats reads that back as a null closed date.
     */
    ContentValues toContentValues(OsClassifiedThreat threat) {
        ContentValues values = new ContentValues();

        values.put("type", "os");
        values.put("subtype", threat.getClassification().name().toLowerCase(Locale.ENGLISH));
        values.put("detected_at", DateUtils.formatUtcIso8601(threat.getDetectedAt()));
        values.put("local_guid", threat.getSummary());
        String state = !threat.isResolved() ? ThreatState.OPEN.getName() : ThreatState.RESOLVED.getName();
        values.put("state", state);
        values.put("action_type", threat.getSeverity());
        values.put("user_ignored", 0);
        values.put("severity", threat.getReference());
        values.put("detection_scope", threat.getSourceType().getValue());
        if (threat.getResolvedAt() != null) {
            values.put("closed_at", DateUtils.formatUtcIso8601(threat.getResolvedAt()));
        } else {
            values.putNull("closed_at");
        }

        return values;
    }

    List<Threats> getOpenThreats() {
        return queryThreats(openSelection);
    }

    /**
     * Returns null for a URI that parseThreatId rejects or for an _id with no row. The _id lookup
     * ignores state, so a row in any state is found.
     */
    Threats findByUri(String uri) {
        long id = parseThreatId(uri);
        if (id == -1) {
            return null;
        } else {
            List<Threats> result = queryThreats("_id=" + id);
            if (result.isEmpty()) {
                return null;
            } else {
                return result.get(0);
            }
        }
    }

    /**
     * user_ignored 1 maps to true and any other value to false. subtype is read before the dates
     * because the URI is built from it.
     */
    private List<Threats> queryThreats(String selection) {
        List<Threats> osThreats = new ArrayList<>();
        String[] projection = {
                "_id",
                "user_ignored",
                "detected_at",
                "closed_at",
                "guid",
                "local_guid",
                "subtype",
                "action_type",
                "detection_scope",
                "severity"
        };

        Cursor cur = database.query(
                "os_threats", projection, selection, null, null, null, null);
        while (cur.moveToNext()) {
            long id = cur.getLong(cur.getColumnIndex("_id"));
            String subtype = cur.getString(cur.getColumnIndex("subtype"));
            // For example, subtype x and _id 5 give OS_URI followed by x/5.
            String threatId = buildThreatUri(subtype, id);
            String iso8601DetectedAt = cur.getString(cur.getColumnIndex("detected_at"));
            Iso8601Date detectedAt;
            try {
                detectedAt = new Iso8601Date(iso8601DetectedAt);
            } catch (ParseException e) {
                logger.error("Can not parse detection date " + iso8601DetectedAt);
                continue;
            }
            boolean userIgnored = (cur.getInt(cur.getColumnIndex("user_ignored")) == 1);
            String iso8601ClosedAt = cur.getString(cur.getColumnIndex("closed_at"));
            String guid = cur.getString(cur.getColumnIndex("guid"));
            String localGuid = cur .getString(cur.getColumnIndex("local_guid"));
            int actionType = cur.getInt(cur.getColumnIndex("action_type"));
            int detectionScope = cur.getInt(cur.getColumnIndex("detection_scope"));
            String severity = cur.getString(cur.getColumnIndex("severity"));
            // A non-blank closed_at that fails to parse drops the row at the continue below, as a
            // bad detected_at does above.
            Iso8601Date closedAt = null;
            if (!StringUtils.isBlank(iso8601ClosedAt)) {
                try {
                    closedAt = new Iso8601Date(iso8601ClosedAt);
                } catch (ParseException e) {
                    logger.error("Can not parse closed date " + iso8601ClosedAt);
                    continue;
                }
            }

            Date closedDate = (closedAt == null) ? null : closedAt.getDate();
            osThreats.add(new OsClassifiedThreat(
                    threatId, detectedAt.getDate(), userIgnored, closedDate, guid,localGuid, subtype, actionType, detectionScope, severity));
        }
        cur.close();
        return osThreats;
    }

    /**
     * Returns the new threat's URI, or null when an open row with the same subtype already exists
     * or insert reports -1. In the first null case nothing is inserted.
     */
    String addThreat(OsClassifiedThreat osClassifiedThreat) {
        String lowerCaseClassification = osClassifiedThreat.getClassification().name().toLowerCase(Locale.ENGLISH);
        String threatId = findExistingThreatUri(lowerCaseClassification);
        if (threatId != null) {
            logger.warn("Active threat with classification [{}] already exists", osClassifiedThreat.getClassification().name());
            return null;
        }

        ContentValues values = toContentValues(osClassifiedThreat);
        long id = database.insert("os_threats", null, values);
        if (id == -1) {
            logger.warn("Failed to add threat to database");
            return null;
        } else {
            // The URI carries the lower-case subtype, like URIs built from stored rows.
            return buildThreatUri(lowerCaseClassification, id);
        }
    }

    /**
     * Only the last path segment is read, so for OS_URI followed by x/5 the subtype is ignored and
     * 5 is returned. A non-OS URI, or a last segment that is not numeric, gives -1.
     */
    long parseThreatId(String threatId) {
        long id = -1;
        if (!ThreatUris.isOsUri(threatId)) {
            logger.warn("Not OS threat uri " + threatId);
            return -1;
        } else {
            Uri uri = Uri.parse(threatId);
            String lastPathSegment = uri.getLastPathSegment();
            try {
                id = Long.parseLong(lastPathSegment);
            } catch (NumberFormatException e) {
                logger.warn("Invalid threat uri " + threatId);
            }
        }
        return id;
    }

    /**
     * Uses the first matching open row, if there is one, and rebuilds its URI from the stored
     * subtype. null means no open threat of that subtype exists.
     */
    private String findExistingThreatUri(String classification) {
        String threatId = null;
        String[] projection = new String[] { "_id", "subtype" };
        String[] whereArgs = new String[] { classification };
        Cursor cursor = database.query("os_threats", projection, subtypeSelection, whereArgs, null, null, null);
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            String subtype = cursor.getString(cursor.getColumnIndex("subtype"));
            threatId = buildThreatUri(subtype, id);
        }
        cursor.close();
        return threatId;
    }

    /**
     * Uri.withAppendedPath appends the path as already encoded, so the slash stays a segment
     * separator and parseThreatId finds the id as the last segment.
     */
    String buildThreatUri(String subtype, long id) {
        String path = subtype + "/" + String.valueOf(id);
        return Uri.withAppendedPath(ThreatUris.OS_URI, path).toString();
    }

    /**
     * This ALTER runs in a transaction; a failure is logged and rolled back.
     */
    private static void addActionTypeColumn(SQLiteDatabase database) {
        database.beginTransaction();
        try {
            database.execSQL("ALTER TABLE os_threats ADD action_type INTEGER DEFAULT 0");
            database.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            logger.error("Failed to create table: " + ex);
        } finally {
            database.endTransaction();
        }
    }

    private static void addSeverityColumn(SQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE os_threats ADD severity TEXT");
        } catch (SQLiteException ex) {
            logger.error("Failed to create table: " + ex);
        }
    }

    private static void addDetectionScopeColumn(SQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE os_threats ADD detection_scope INTEGER");
        } catch (SQLiteException ex) {
            logger.error("Failed to create column detection_scope: " + ex);
        }
    }

    private static void addLocalGuidColumn(SQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE os_threats ADD local_guid TEXT");
        } catch (SQLiteException ex) {
            logger.error("Failed to create column local_threat_guid: " + ex);
        }
    }

    /**
     * Each column step runs when oldVersion is below its version and hasColumn reports the column
     * absent. The ifs are independent, so oldVersion 15, for example, tries severity,
     * detection_scope and local_guid, in that order. newVersion is not read.
     */
    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(oldVersion < 8) {
            if (!SqlUtils.hasColumn(db, "os_threats", "action_type")) {
                logger.debug("{} Adding Action type column", "[OsThreatTable]");
                addActionTypeColumn(db);
            }
        }
        if(oldVersion < 16) {
            if (!SqlUtils.hasColumn(db, "os_threats", "severity")) {
                addSeverityColumn(db);
            }
        }
        if (oldVersion < 18) {
            if ((!SqlUtils.hasColumn(db, "os_threats", "detection_scope"))) {
                logger.debug("{} Adding DetectionScope column", "[OsThreatTable]");
                addDetectionScopeColumn(db);
            }
        }

        if (oldVersion < 19) {
            if ((!SqlUtils.hasColumn(db, "os_threats", "local_guid"))) {
                logger.debug("{} Adding LocalThreatGuid column", "[OsThreatTable]");
                addLocalGuidColumn(db);
            }
        }
    }
}
