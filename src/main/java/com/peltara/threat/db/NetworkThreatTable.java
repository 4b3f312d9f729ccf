/*
 * Keeps the network_threats SQLite table through the SQLiteDatabase passed to the constructor.
 * Static methods create the table and bring older schemas up to date. Instance methods read rows
 * back as NetworkClassifiedThreat objects. Every read goes through queryThreats, which gives each
 * threat an id URI built from NETWORK_URI and the row's _id; findByUri reverses that through
 * parseThreatId. Classifications, DNS addresses and anomalous properties are stored as Gson JSON
 * arrays in TEXT columns and decoded per row. Rows whose dates fail to parse are logged and left
 * out of the results.
 */
package com.peltara.threat.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.google.gson.JsonParseException;

import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.Response;
import com.peltara.change.events.threat.Classification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threat.Threats;
import com.peltara.threat.uri.NetworkTypeParser;
import com.peltara.threat.uri.ThreatUris;
import com.peltara.threatcore.model.NetworkClassifiedThreat;
import com.peltara.threatcore.model.NetworkThreat.NetworkType;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NetworkThreatTable {

    private static final Logger logger = LoggerFactory.getLogger(NetworkThreatTable.class);
    /**
     * Each selection compares the state column with the quoted ThreatState name, giving for
     * example state='open'. The literal is inlined rather than bound, so more clauses can be
     * appended with AND.
     */
    private static final String openSelection = "state=" + ThreatState.OPEN.toSqlLiteral();
    private static final String ignoredSelection = "state=" + ThreatState.IGNORED.toSqlLiteral();
    private static final String resolvedSelection = "state=" + ThreatState.RESOLVED.toSqlLiteral();
    private static final String findByIdSelection = openSelection + " AND _id=?";
    private static final String passiveVpnSelection = openSelection + " AND subtype IS NOT NULL";

    final SQLiteDatabase database;
    /**
     * One Gson instance, reused to decode the DNS and anomalous-property lists of every row that
     * queryThreats reads.
     */
    private com.google.gson.Gson gson = new com.google.gson.Gson();

    NetworkThreatTable(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Each step is a separate if, so one call can run several of them. From version 1 the table is
     * created and the version-16 detail step still runs. From version 3 only the action_type,
     * version-14 and detail-column steps apply. A call whose newVersion is not above oldVersion
     * does nothing.
     */
    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion <= oldVersion) {
            return;
        }
        // The table is created with every current column, so the hasColumn checks that follow find
        // each column present and skip their ALTERs.
        if (oldVersion == 1) {
            createTable(db);
        }
        if (oldVersion == 2) {
            migrateClassifications(db);
        }
        // The hasColumn guard stops the ALTER from running when the column already exists, for
        // example in a table just created by the step above.
        if (oldVersion < 8 && !SqlUtils.hasColumn(db, "network_threats", "action_type")) {
            addActionTypeColumn(db);
        }
        if (oldVersion < 14) {
            if (!SqlUtils.hasColumn(db, "network_threats", "assessment_id")){
                addAssessmentIdColumn(db);
            }
            if (!SqlUtils.hasColumn(db, "network_threats", "client_response")){
                addClientResponseColumn(db);
            }
            if (!SqlUtils.hasColumn(db, "network_threats", "policy_version")){
                addPolicyVersionColumn(db);
            }
        }
        // This step has no hasColumn guard, and its range includes version 16 itself.
        if (oldVersion <= 16) {
            addNetworkDetailColumns(db);
        }
    }

    /**
     * Adds the nullable assessment_id column. A SQLiteException is logged and swallowed, so
     * upgrade goes on with its next step.
     */
    private static void addAssessmentIdColumn(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE network_threats ADD assessment_id INTEGER");
        } catch (SQLiteException ex) {
            logger.error("Failed to create table: " + ex);
        }
    }


    private static void addClientResponseColumn(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE network_threats ADD client_response TEXT");
        } catch (SQLiteException ex) {
            logger.error("Failed to create table: " + ex);
        }
    }

    /**
     * All eleven ALTERs share one transaction. If any of them throws SQLiteException, for example
     * because the column already exists, the error is logged and setTransactionSuccessful is
     * skipped. endTransaction then rolls back every column added so far in this call.
     */
    private static void addNetworkDetailColumns(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("ALTER TABLE network_threats ADD network_sub_type TEXT");
            db.execSQL("ALTER TABLE network_threats ADD is_vpn_present INTEGER");
            db.execSQL("ALTER TABLE network_threats ADD is_connected INTEGER");
            db.execSQL("ALTER TABLE network_threats ADD is_proxy_configured INTEGER");
            db.execSQL("ALTER TABLE network_threats ADD proxy_address TEXT");
            db.execSQL("ALTER TABLE network_threats ADD proxy_port INTEGER");
            db.execSQL("ALTER TABLE network_threats ADD proxy_protocol TEXT");
            db.execSQL("ALTER TABLE network_threats ADD dns_ip_addresses TEXT");
            db.execSQL("ALTER TABLE network_threats ADD vpn_local_address TEXT");
            db.execSQL("ALTER TABLE network_threats ADD access_point_host_name TEXT");
            db.execSQL("ALTER TABLE network_threats ADD anomalous_properties TEXT");
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            logger.error("Failed to add columns: " + ex);
        } finally {
            db.endTransaction();
        }
    }

    private static void addPolicyVersionColumn(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE network_threats ADD policy_version INTEGER");
        } catch (SQLiteException ex) {
            logger.error("Failed to create table: " + ex);
        }
    }

    static void createSchema(SQLiteDatabase database) {
        logger.debug("Create table network_threats");
        createTable(database);
    }

    /**
     * type, subtype, network_type, network_name, detected_at and threat_guid are NOT NULL, so any
     * insert must supply all six. A SQLiteException, such as the one thrown when the table already
     * exists, is only logged, so the caller gets no signal either way.
     */
    static void createTable(SQLiteDatabase database) {
        try {
            database.execSQL(
                    "CREATE TABLE network_threats" +
                            " (_id INTEGER PRIMARY KEY autoincrement" +
                            ", type TEXT NOT NULL" +
                            ", subtype TEXT NOT NULL" +
                            ", network_type TEXT NOT NULL" +
                            ", network_name TEXT NOT NULL" +
                            ", network_id INTEGER" +
                            ", detected_at TEXT NOT NULL" +
                            ", threat_guid TEXT NOT NULL" +
                            ", state TEXT" +
                            ", closed_at TEXT" +
                            ", action_type INTEGER DEFAULT 0" +
                            ", assessment_id INTEGER" +
                            ", client_response TEXT" +
                            ", policy_version INTEGER" +
                            ", network_sub_type TEXT" +
                            ", is_vpn_present INTEGER DEFAULT 0" +
                            ", is_connected INTEGER DEFAULT 0" +
                            ", is_proxy_configured INTEGER DEFAULT 0" +
                            ", proxy_address TEXT" +
                            ", proxy_port INTEGER" +
                            ", proxy_protocol TEXT" +
                            ", dns_ip_addresses TEXT" +
                            ", vpn_local_address TEXT" +
                            ", access_point_host_name TEXT" +
                            ", anomalous_properties TEXT" +
                            ")");
        } catch (SQLiteException ex) {
            logger.error("Failed to create table: " + ex);
        }
    }

    // Existing rows all get the ACTIVE_MITM classification
    private static void migrateClassifications(SQLiteDatabase database) {
        logger.debug("Migrate network classifications");
        // Only _id is needed, because every row receives the same subtype value.
        Cursor cur = database.query(
                "network_threats", new String[] { "_id" }, null, null, null, null, null);
        ContentValues values = new ContentValues();
        List<Classification> subtypes = new ArrayList<Classification>();
        subtypes.add(Classification.ACTIVE_MITM);
        values.put("subtype", serializeClassifications(subtypes));
        // The single ContentValues is built once and applied to each row by its _id, so all rows
        // end up with identical JSON text in subtype.
        while (cur.moveToNext()) {
            database.updateWithOnConflict(
                    "network_threats", values, "_id=?",
                    new String[] { cur.getString(cur.getColumnIndex("_id")) },
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
        cur.close();
    }

    /**
     * Writes the list as a Gson JSON array, which is the form parseClassifications reads back from
     * the subtype column.
     */
    private static String serializeClassifications(List<Classification> subtypes) {
        return new com.google.gson.Gson().toJson(subtypes);
    }

    private static void addActionTypeColumn(SQLiteDatabase database) {
        try {
            database.execSQL(
                    "ALTER TABLE network_threats" +
                            " ADD action_type INTEGER DEFAULT 0");
        } catch (SQLiteException ex) {
            logger.error("Failed to create table: " + ex);
        }
    }

    List<Threats> getOpenThreats() {
        return queryThreats(openSelection);
    }

    /**
     * Returns null in three cases: the URI is not a network URI, its last segment is not a number
     * (parseThreatId gives -1), or no row has that _id. The lookup has no state filter, so a row
     * in any state is returned. Because id is a long, the concatenated selection holds only digits
     * and an optional minus sign.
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
     * selection is raw SQL for the WHERE clause with no bound arguments. Each surviving row
     * becomes one NetworkClassifiedThreat, in cursor order.
     */
    private List<Threats> queryThreats(String selection) {
        List<Threats> threats = new ArrayList<>();

        String[] projection = new String[] {
                "_id",
                "network_type",
                "network_name",
                "network_id",
                "detected_at",
                "closed_at",
                "threat_guid",
                "subtype",
                "action_type",
                "assessment_id",
                "client_response",
                "policy_version",
                "network_sub_type",
                "is_vpn_present",
                "is_connected",
                "is_proxy_configured",
                "proxy_address",
                "proxy_port",
                "proxy_protocol",
                "dns_ip_addresses",
                "vpn_local_address",
                "access_point_host_name",
                "anomalous_properties",
        };

        Cursor cur = database.query(
                "network_threats", projection, selection, null, null, null, null);
        while (cur.moveToNext()) {
            long id = cur.getLong(cur.getColumnIndex("_id"));
            // For example, _id 7 gives NETWORK_URI with 7 appended as the last segment, and
            // parseThreatId turns that URI back into 7.
            String threatId = buildThreatUri(id);
            String iso8601DetectedAt = cur.getString(cur.getColumnIndex("detected_at"));
            Iso8601Date detectedAt;
            try {
                detectedAt = new Iso8601Date(iso8601DetectedAt);
            } catch (ParseException e) {
                logger.error("Can not parse detection date " + iso8601DetectedAt);
                // A row with an unreadable detected_at is logged and skipped; the other rows are
                // still returned.
                continue;
            }
            String iso8601ClosedAt = cur.getString(cur.getColumnIndex("closed_at"));
            String networkName = cur.getString(cur.getColumnIndex("network_name"));
            String networkType = cur.getString(cur.getColumnIndex("network_type"));
            int networkId = cur.getInt(cur.getColumnIndex("network_id"));
            String guid = cur.getString(cur.getColumnIndex("threat_guid"));
            String subtypes = cur.getString(cur.getColumnIndex("subtype"));
            int actionType = cur.getInt(cur.getColumnIndex("action_type"));
            // assessment_id and policy_version are checked with isNull first, so a NULL becomes
            // null rather than a number from getLong.
            Long assessmentId = cur.isNull(cur.getColumnIndex("assessment_id")) ?
                    null : cur.getLong(cur.getColumnIndex("assessment_id"));
            String clientResponseStr = cur.isNull(cur.getColumnIndex("client_response")) ?
                    null : cur.getString(cur.getColumnIndex("client_response"));
            Long policyVersion = cur.isNull(cur.getColumnIndex("policy_version")) ?
                    null : cur.getLong(cur.getColumnIndex("policy_version"));
            Response clientResponse = null;
            // A NULL or empty client_response leaves clientResponse null. Any other text has to
            // match a Response constant name exactly for valueOf.
            if (clientResponseStr != null && !clientResponseStr.isEmpty()) {
                clientResponse = Response.valueOf(clientResponseStr);
            }


            // Network info values
            String networkSubType = cur.isNull(cur.getColumnIndex("network_sub_type")) ?
                    null : cur.getString(cur.getColumnIndex("network_sub_type"));
            // The flags are stored as integers. 1 reads as true, and any other value, such as 0 or
            // 2, reads as false. NULL stays null; this occurs in rows that got these columns from
            // an ALTER without a default.
            Boolean isVpnPresent = cur.isNull(cur.getColumnIndex("is_vpn_present")) ?
                    null : cur.getInt(cur.getColumnIndex("is_vpn_present")) == 1;
            Boolean isConnected = cur.isNull(cur.getColumnIndex("is_connected")) ?
                    null : cur.getInt(cur.getColumnIndex("is_connected")) == 1;
            Boolean isProxyConfigured = cur.isNull(cur.getColumnIndex("is_proxy_configured")) ?
                    null : cur.getInt(cur.getColumnIndex("is_proxy_configured")) == 1;
            String proxyAddress = cur.isNull(cur.getColumnIndex("proxy_address")) ?
                    null : cur.getString(cur.getColumnIndex("proxy_address"));
            Integer proxyPort = cur.isNull(cur.getColumnIndex("proxy_port")) ?
                    null : cur.getInt(cur.getColumnIndex("proxy_port"));
            String proxyProtocol = cur.isNull(cur.getColumnIndex("proxy_protocol")) ?
                    null : cur.getString(cur.getColumnIndex("proxy_protocol"));

            String dnsIpAddressesStr = cur.isNull(cur.getColumnIndex("dns_ip_addresses")) ?
                    null : cur.getString(cur.getColumnIndex("dns_ip_addresses"));
            List<String> dnsIpAddresses = new ArrayList<>();
            // If the stored text is missing, empty or throws JsonParseException, the result is an empty list, never
            // null.
            try {
                if (dnsIpAddressesStr != null && !dnsIpAddressesStr.isEmpty()) {
                    Type listType = new com.google.gson.reflect.TypeToken<List<String>>() {}.getType();
                    dnsIpAddresses = gson.fromJson(dnsIpAddressesStr, listType);
                }
            } catch (JsonParseException ignored) {}

            String vpnLocalAddress = cur.isNull(cur.getColumnIndex("vpn_local_address")) ?
                    null : cur.getString(cur.getColumnIndex("vpn_local_address"));
            String accessPointHostName = cur.isNull(cur.getColumnIndex("access_point_host_name")) ?
                    null : cur.getString(cur.getColumnIndex("access_point_host_name"));
            String anomalousPropertiesStr = cur.isNull(cur.getColumnIndex("anomalous_properties")) ?
                    null : cur.getString(cur.getColumnIndex("anomalous_properties"));

            // Decoded the same way as the DNS list: NULL, empty or malformed JSON leaves an empty
            // list.
            List<AnomalousProperties> anomalousProperties = new ArrayList<>();
            try {
                if (anomalousPropertiesStr != null && !anomalousPropertiesStr.isEmpty()) {
                    Type anomiListType = new com.google.gson.reflect.TypeToken<List<AnomalousProperties>>() {}.getType();
                    anomalousProperties = gson.fromJson(anomalousPropertiesStr, anomiListType);
                }
            } catch (JsonParseException ignored) {}

            Iso8601Date closedAt = null;
            // A blank closed_at gives a null closedDate. A non-blank value that fails to parse
            // drops the whole row, just as a bad detected_at does.
            if (!StringUtils.isBlank(iso8601ClosedAt)) {
                try {
                    closedAt = new Iso8601Date(iso8601ClosedAt);
                } catch (ParseException e) {
                    logger.error("Can not parse closed date " + iso8601ClosedAt);
                    continue;
                }
            }

            Date closedDate = (closedAt == null) ? null : closedAt.getDate();
            NetworkType type = NetworkType.fromName(networkType);
            List<Classification> classifications = parseClassifications(subtypes);
            // Values are passed by position, so the argument order must match the
            // NetworkClassifiedThreat constructor. The network sub-type text is passed through
            // NetworkTypeParser first.
            threats.add(new NetworkClassifiedThreat(
                    threatId, type, networkName, networkId, detectedAt.getDate(), closedDate, guid,
                    classifications, actionType, assessmentId, clientResponse, policyVersion,
                    NetworkTypeParser.parseNetworkType(networkSubType), isVpnPresent, isConnected,
                    isProxyConfigured, proxyAddress, proxyPort, proxyProtocol,
                    dnsIpAddresses, vpnLocalAddress, accessPointHostName, anomalousProperties
            ));
        }
        cur.close();
        return threats;
    }

    /**
     * Only the last path segment is read. A URI ending in /7 gives 7. One ending in /abc logs a
     * warning and leaves id at -1. A URI that ThreatUris.isNetworkUri rejects also gives -1.
     */
    long parseThreatId(String threatId) {
        long id = -1;
        if (!ThreatUris.isNetworkUri(threatId)) {
            logger.warn("Not network threat uri " + threatId);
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

    String buildThreatUri(long id) {
        return Uri.withAppendedPath(ThreatUris.NETWORK_URI, String.valueOf(id)).toString();
    }

    /**
     * The TypeToken keeps the element type List<Classification>, so Gson builds enum values and
     * not generic objects. This method creates a fresh Gson on each call instead of using the gson
     * field.
     */
    List<Classification> parseClassifications(String subtypes) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Type listType = new com.google.gson.reflect.TypeToken<List<Classification>>() {}.getType();
        return gson.fromJson(subtypes, listType);
    }
}
