/*
 * Manages the assessment table in SecurityStore's database. It creates the table during upgrades,
 * loads one finding by handle, and stores a finding only when it is newer than the stored row.
 * Rows are read through AssessmentRowReader with the COLUMNS projection and written with that
 * reader's toContentValues. toJson and fromJson translate a finding to and from a JSON object
 * whose keys differ from the column names, and fromJson takes the timestamp from its caller.
 */
package com.peltara.resource.database;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Database operations for the assessment table.
 */
public class AssessmentTable {
    private static final Logger log = LoggerFactory.getLogger(AssessmentTable.class);
    /**
     * Projection used by getAssessment. It lists every column createTable defines, so readRow can
     * find each name it asks for.
     */
    private static final String [] COLUMNS = new String[]{
        "assessment_id",
        "type",
        "severity",
        "response_id",
        "response_name",
        "classification_id",
        "classification_name",
        "policy_version",
        "name",
        "platform",
        "tag",
        "variant"
    };

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade from version 1 creates the table; any other old version leaves it
        // unchanged, and newVersion is never consulted.
        switch (oldVersion) {
            case 1:
                createTable(db);
                break;
            default:
                break; // no op
        }
    }

    /**
     * Creates the assessment table
     *
     * @param db SQLite database in which to create the table.
     */
    public static void createTable(SQLiteDatabase db) {
        try {
            // The statement has no IF NOT EXISTS, so running it against an existing table throws
            // SQLException, which is logged and swallowed here.
            String createTableSql = "CREATE TABLE assessment (assessment_id INTEGER PRIMARY KEY," +
                " type TEXT," +
                " severity INTEGER," +
                " response_id INTEGER," +
                " response_name TEXT," +
                " classification_name TEXT," +
                " classification_id INTEGER," +
                " policy_version REAL, " +
                " name TEXT," +
                " platform TEXT," +
                " tag TEXT," +
                " variant TEXT" +
                ");";

            log.debug(createTableSql);
            db.execSQL(createTableSql);
        } catch (SQLException e) {
            log.error("Couldn't create table", e);
        }
    }

    /**
     * Drops and recreate the table to clean it.
     *
     * @param db SQLite database in which to drop the table.
     */
    static void dropTable(SQLiteDatabase db) {
        // If the table is missing, the drop throws and no recreate takes place.
        db.execSQL("DROP TABLE assessment;");
        createTable(db);
    }

    /**
     *
     * @param finding
     * @see ScanFinding
     * @return JSON representation of assessment
     */
    public static JSONObject toJson(ScanFinding finding) {
        JSONObject toJson = new JSONObject();
        try {
            // Null fields become empty strings or 0, so the JSON keeps the same keys each time.
            // "category" holds the threat type's label while "type" holds the risk category's
            // code, which is how fromJson reads them back.
            toJson.put("id", finding.getHandle());
            toJson.put("tag", finding.getPackageName() == null ? "" : finding.getPackageName());
            toJson.put("name", finding.getName());
            toJson.put("classification", finding.getThreatType() == null? "" : finding.getThreatType().getName());
            toJson.put("category", finding.getThreatType() == null? "" : finding.getThreatType().getLabel());
            toJson.put("variant", finding.getVersion() != null ? finding.getVersion() : "");
            toJson.put("severity", finding.getSeverity() == null ? 0 : finding.getSeverity().getLevel());
            toJson.put("response_id", finding.getError() == null ? 0 : finding.getError().getId());
            toJson.put("type", finding.getCategory() == null ? 0 : finding.getCategory().getCode());
            toJson.put("policy_version", finding.getTimestamp());
        } catch (JSONException e) {
            log.error("JSON creation exception", e);
            return null;
        }
        return toJson;
    }

    /**
     * Load an assessment from database.
     *
     * @param assessmentHandle assessment handle.
     * @return assessment or null.
     */
    ScanFinding getAssessment(long assessmentHandle) {
        ScanFinding finding = null;
        try {
            SQLiteDatabase db = SecurityStore.getInstance().getDatabase();
            AssessmentRowReader cursor = new AssessmentRowReader(
                db.query("assessment", COLUMNS, "assessment_id=" + assessmentHandle, null, null, null, null));
            // The result is whatever readFirst returns for the matching row; any exception while
            // querying or reading is logged and yields null.
            finding = cursor.readFirst();
            cursor.close();
        } catch (Exception e) {
            log.error("get assessment", e);
        }
        return finding;
    }

    /**
     * Inserts a {@link ScanFinding} into the database
     *
     * @param finding the assessment to store
     * @return true if the assessment was stored.
     */
    boolean insert(ScanFinding finding) {
        long rowId = -1;
        try {
            // A null finding or a zero handle is refused; the exception is caught below, so the
            // caller just gets false.
            if (finding == null) {
                throw new IllegalArgumentException("null");
            }
            if (finding.getHandle() == 0) {
                throw new IllegalArgumentException("0");
            }
            ScanFinding original = getAssessment(finding.getHandle());
            // The stored row, null when none exists, is passed to isNewerThan, and the row is
            // written only when that returns true. replace removes the old row with the same
            // assessment_id and inserts the new one, so columns that toContentValues leaves out
            // end up NULL.
            if (finding.isNewerThan(original)) {
                SQLiteDatabase db = SecurityStore.getInstance().getDatabase();
                rowId = db.replace("assessment", null, AssessmentRowReader.toContentValues(finding));
            }
        } catch (Exception e) {
            log.error("insert assessment", e);
        }
        // False covers a refused finding, a finding not newer than the stored one, and a failed
        // write, since replace returns -1 on error.
        return rowId != -1;
    }

    /**
     *
     * @param json JSONObject for an assessment
     * @param timestamp time (in ms) where this assessment was generated.
     * @return assessment parsed from JSON or null if error.
     */
    public static ScanFinding fromJson(JSONObject json, long timestamp) {
        ScanFinding finding = new ScanFinding();
        try {
            // id, severity, response_id, name and type are required. A missing or mistyped one
            // raises JSONException, and the whole parse then returns null.
            finding.setHandle(json.getInt("id"));
            finding.setTimestamp(timestamp);
            finding.setSeverity(new ScanFinding.Severity(json.getInt("severity")));
            // The JSON carries only the response id, so the response name is set to an empty
            // string.
            finding.setError(AssessmentResponse.of("", json.getInt("response_id")));
            // optString returns an empty string for an absent key, so a missing classification or
            // category gives RISKWARE.
            if (StringUtils.isEmpty(json.optString("classification"))
                || StringUtils.isEmpty(json.optString("category"))) {
                finding.setThreatType(ThreatType.RISKWARE);
            } else {
                finding.setThreatType(ThreatType.of(
                    json.optString("classification"), json.optString("category")));
            }
            // The description is fixed to Android, and optString makes a missing tag or variant an
            // empty string rather than null.
            finding.setDescription("Android");
            finding.setPackageName(json.optString("tag"));
            finding.setVersion(json.optString("variant"));
            finding.setName(json.getString("name"));
            // For example, "3" is looked up with ofCode(3), while a value that parseInt rejects is
            // tried as a label instead.
            final String type = json.getString("type");
            try {
                // type may be a numeric code or a label
                finding.setCategory(RiskCategory.ofCode(Integer.parseInt(type)));
            } catch (NumberFormatException nfe) {
                finding.setCategory(RiskCategory.ofLabel(type));
            }
            return finding;
        } catch (JSONException e) {
            return null;
        }
    }
}
