package com.peltara.detection;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DetectionEventDao {
    private final static Logger LOGGER = LoggerFactory.getLogger(DetectionEventDao.class);

    /**
     * Shared by every query for the DAO's lifetime; SafeBrowsingDatabase wraps each of its DAO
     * calls in its lock.
     */
    final SQLiteDatabase database;

    protected DetectionEventDao(SQLiteDatabase db) {
        database = db;
    }

    private static void createTable(SQLiteDatabase database) {
        database.execSQL(
            "CREATE TABLE safe_browsing_detection (" +
                "url TEXT NOT NULL , " +
                "url_reporting_reason INTEGER NOT NULL, " +
                "url_device_response INTEGER NOT NULL, " +
                "url_policy_guid TEXT, " +
                "detected_at INTEGER NOT NULL, " +
                "submitted_for_review INTGER DEFAULT 0" +
            ");"
        );
    }

    public static void upgradeSchema(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Table-creation errors are logged and swallowed, so onCreate returns normally even when the
     * table was not created.
     */
    public static void createSchema(SQLiteDatabase database) {
        try {
            createTable(database);
        } catch (SQLException se) {
            LOGGER.error("Couldn't create Table", se);
        }
    }

    private ContentValues toContentValues(DetectionEvent event) {
        ContentValues contentValues = new ContentValues();
        // strip "www." subdomain (if any) from url
        contentValues.put("url", event.getDetectionUrl().replace("://www.", "://"));
        contentValues.put("url_reporting_reason", event.getUrlReportingReason().getValue());
        contentValues.put("url_device_response", event.getUrlDeviceResponse().getValue());
        contentValues.put("url_policy_guid", event.getPolicyGuid());
        contentValues.put("detected_at", event.getDetectedAt().getTime());
        contentValues.put("submitted_for_review", event.getSubmittedForReview());
        return contentValues;
    }

    private DetectionEvent findByUrlAndReason(DetectionEvent event) {
        String[] columns = {"url", "url_reporting_reason", "url_device_response", "url_policy_guid", "detected_at", "submitted_for_review"};
        String[] selectionArgs = { "%" + event.getDetectionUrl().replace("://www.", "://") + "%", String.valueOf(event.getUrlReportingReason().getValue()) };
        String selection = "url LIKE ? AND url_reporting_reason =?";
        Cursor cursor = database.query("safe_browsing_detection", columns, selection, selectionArgs, null, null, null);
        DetectionEvent existingEvent = null;
        // moveToFirst is false on an empty result, which leaves existingEvent null; when several
        // rows match, only the first is used.
        if (cursor.moveToFirst()) {
            DetectionEvent.DetectionEventBuilder eventBuilder = DetectionEvent.builder();
            eventBuilder.setDetectionUrl(cursor.getString(cursor.getColumnIndex("url")));
            // An unknown stored code maps to null, which the builder setter rejects with a
            // NullPointerException.
            eventBuilder.setUrlReportingReason(toUrlReportingReason(cursor.getInt(cursor.getColumnIndex("url_reporting_reason"))));
            eventBuilder.setUrlDeviceResponse(toUrlDeviceResponse(cursor.getInt(cursor.getColumnIndex("url_device_response"))));
            eventBuilder.setPolicyGuid(cursor.getString(cursor.getColumnIndex("url_policy_guid")));
            eventBuilder.setDetectedAt(new Date(cursor.getLong(cursor.getColumnIndex("detected_at"))));
            eventBuilder.setSubmittedForReview(cursor.getInt(cursor.getColumnIndex("submitted_for_review")) == 1);
            existingEvent = eventBuilder.build();
        }

        cursor.close();

        return existingEvent;
    }

    /**
     * Events from the builder already have a non-null URL and reason, so in practice this rejects
     * an empty URL string.
     */
    private boolean isValid(DetectionEvent detectionEvent) {
        return !StringUtils.isEmpty(detectionEvent.getDetectionUrl()) && detectionEvent.getUrlReportingReason() != null;
    }

    /**
     * Merges the incoming event into the matched row. The URL, reason and device response stay as
     * stored, detectedAt and policyGuid take the new values, and submittedForReview is true if
     * either side is true. Returns true only when exactly one row changed.
     */
    private boolean updateExisting(DetectionEvent detectionEvent) {
        boolean updated = false;

        DetectionEvent existingEvent = findByUrlAndReason(detectionEvent);
        if (existingEvent == null) return false;

        DetectionEvent.DetectionEventBuilder builder = DetectionEvent.toBuilder(existingEvent);
        builder.setDetectedAt(detectionEvent.getDetectedAt());
        builder.setPolicyGuid(detectionEvent.getPolicyGuid());
        // Example: a stored true with an incoming false stays true, so a later sighting never
        // clears submittedForReview.
        builder.setSubmittedForReview(detectionEvent.getSubmittedForReview() || existingEvent.getSubmittedForReview());

        DetectionEvent updatedDetectionEvent = builder.build();
        // Matches on the URL read back from the row, not the incoming one, so the row found by the
        // LIKE query is the one that gets updated.
        String whereClause = "url=? AND url_reporting_reason =?";
        String[] whereArgs = {updatedDetectionEvent.getDetectionUrl(), String.valueOf(updatedDetectionEvent.getUrlReportingReason().getValue())};
        ContentValues contentValues = toContentValues(updatedDetectionEvent);
        int rowsAffected = database.update("safe_browsing_detection", contentValues, whereClause, whereArgs);
        // If several rows share that URL and reason, all of them are updated but the count exceeds
        // 1, so this returns false and save() then inserts another row.
        if (rowsAffected == 1) {
            updated = true;
        }

        return updated;
    }

    /**
     * Returns false for an invalid event without touching the database; otherwise returns true
     * when a row was updated or inserted.
     */
    public boolean save(DetectionEvent event) {
        if (!isValid(event)) return false;

        boolean updated = updateExisting(event);
        if (!updated) {
            updated = insertNew(event);
        }

        return updated;
    }

    private boolean insertNew(DetectionEvent event) {
        ContentValues contentValues = toContentValues(event);

        long insert = database.insert("safe_browsing_detection", null, contentValues);
        // insert returns -1 on failure instead of throwing, so the failure is only logged and
        // reported as false.
        if (insert == -1) {
            LOGGER.warn("Failed to add Url detection event to database");
            return false;
        } else {
            return true;
        }
    }

    /**
     * reason is the integer reporting code. Rows come back newest first by detected_at, and an
     * empty result gives an empty list.
     */
    public List<DetectionEvent> findByReason(int reason) {
        String[] columns = {"url", "url_reporting_reason", "url_device_response", "url_policy_guid", "detected_at", "submitted_for_review"};
        String whereClause = "url_reporting_reason=?";
        String[] whereArgs = {String.valueOf(reason)};
        Cursor cursor = database.query("safe_browsing_detection", columns, whereClause, whereArgs, null, null, "detected_at DESC");

        List<DetectionEvent> detectionEvents = readDetectionEvents(cursor);
        cursor.close();
        return detectionEvents;
    }


    /**
     * Linear scan over the enum constants; returns null when no constant has that value.
     */
    private URLReportingReason toUrlReportingReason(int rawValue) {
        for (URLReportingReason reason : URLReportingReason.values()) {
            if (reason.getValue() == rawValue) return reason;
        }
        return null;
    }

    private URLDeviceResponse toUrlDeviceResponse(int rawValue) {
        for (URLDeviceResponse response : URLDeviceResponse.values()) {
            if (response.getValue() == rawValue) return response;
        }
        return null;
    }

    /**
     * The cursor starts before the first row, so moveToNext visits every row in query order; the
     * caller closes the cursor.
     */
    private List<DetectionEvent> readDetectionEvents(Cursor cursor) {
        List<DetectionEvent> detections = new ArrayList<>();
        while (cursor.moveToNext()) {
            DetectionEvent.DetectionEventBuilder eventBuilder = DetectionEvent.builder();
            eventBuilder.setDetectionUrl(cursor.getString(cursor.getColumnIndex("url")));
            eventBuilder.setUrlReportingReason(toUrlReportingReason(cursor.getInt(cursor.getColumnIndex("url_reporting_reason"))));
            eventBuilder.setUrlDeviceResponse(toUrlDeviceResponse(cursor.getInt(cursor.getColumnIndex("url_device_response"))));
            eventBuilder.setPolicyGuid(cursor.getString(cursor.getColumnIndex("url_policy_guid")));
            eventBuilder.setDetectedAt(new Date(cursor.getLong(cursor.getColumnIndex("detected_at"))));
            // The stored flag is read as an int, and only 1 counts as true.
            eventBuilder.setSubmittedForReview(cursor.getInt(cursor.getColumnIndex("submitted_for_review")) == 1);
            detections.add(eventBuilder.build());
        }
        return detections;
    }

}
