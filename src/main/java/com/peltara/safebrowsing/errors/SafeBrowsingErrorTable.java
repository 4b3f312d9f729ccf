/*
 * Reads and writes rows of the safe_browsing_error SQLite table, where each row stands for one
 * kind of error and a count of how often it occurred. save first tries updateRecord, which uses
 * findRecord to look up a row with the same type, detail, hostname and ip and rewrites it with the
 * count raised by one. Only when that does not report success does insertRecord add a new row
 * carrying the record's own count. getAllRecords and readRecords map every column back onto a
 * record builder, and typeFromValue turns the stored integer back into a SafeBrowsingErrorType.
 * The static create and upgrade methods build and migrate the schema for the owning open helper.
 */
package com.peltara.safebrowsing.errors;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import metrics.SafeBrowsingErrorType;

public class SafeBrowsingErrorTable {

    private static final Logger logger = LoggerFactory.getLogger(SafeBrowsingErrorTable.class);

    final SQLiteDatabase database;

    protected SafeBrowsingErrorTable(SQLiteDatabase safeBrowsingErrorDatabase) {
        this.database = safeBrowsingErrorDatabase;
    }

    public static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        logger.debug("{} On upgrade ", "[SafeBrowsingErrorDetectionTable]");
        // Only databases older than version 2 lack encrypted_dns_url; rows that already exist when
        // the column is added hold NULL there.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE safe_browsing_error ADD COLUMN encrypted_dns_url TEXT;");
            logger.debug("{} Added column ", "[SafeBrowsingErrorDetectionTable]");
        }
    }

    public static void create(SQLiteDatabase db) {
        // An SQLException is logged and swallowed here, so onCreate returns normally.
        try {
            logger.debug("{} On create table", "[SafeBrowsingErrorDetectionTable]");
            SafeBrowsingErrorTable.createTable(db);
        } catch (SQLException sqle) {
            logger.error("{} Couldn't create Table", "[SafeBrowsingErrorDetectionTable]", sqle);
        }
    }

    private ContentValues toContentValues(SafeBrowsingErrorRecord safeBrowsingError) {

        ContentValues contentValues = new ContentValues();
        // The enum is stored as its getValue integer, not its name or ordinal; typeFromValue
        // reverses this mapping when reading.
        contentValues.put("type", safeBrowsingError.getType().getValue());
        contentValues.put("detail", safeBrowsingError.getDetail());
        contentValues.put("hostname", safeBrowsingError.getHostname());
        contentValues.put("ip", safeBrowsingError.getIp());
        contentValues.put("count", safeBrowsingError.getCount());
        contentValues.put("encrypted_dns_url", safeBrowsingError.getEncryptedDnsUrl());

        return contentValues;
    }

    private SafeBrowsingErrorRecord findRecord(SafeBrowsingErrorRecord safeBrowsingError) {
        SafeBrowsingErrorRecord foundRecord = null;
        String[] columns = {
                "type",
                "detail",
                "hostname",
                "ip",
                "count",
                "encrypted_dns_url"};
        // IFNULL turns a stored NULL into the empty string, and the arguments below turn a Java
        // null into the empty string, so null and "" match each other. A record with detail null
        // finds a row whose detail is '', and the other way round. count and encrypted_dns_url
        // take no part in the match.
        String selection = "type=? AND IFNULL(detail,'') =? AND IFNULL(hostname,'') =? AND IFNULL(ip,'') =?";
        String[] selectionArgs = { String.valueOf(safeBrowsingError.getType().getValue()),
                safeBrowsingError.getDetail() != null ? safeBrowsingError.getDetail() : "",
                safeBrowsingError.getHostname() != null ? safeBrowsingError.getHostname() : "",
                safeBrowsingError.getIp() != null ? safeBrowsingError.getIp() : ""};
        try {
            final Cursor cursor = this.database.query(
                    "safe_browsing_error",  // The table to query
                    columns,             // The columns to return
                    selection,                // The columns for the WHERE clause
                    selectionArgs,            // The values for the WHERE clause
                    null,                     // don't group the rows
                    null,                     // don't filter by row groups
                    null               // The sort order
            );
            // Only the first matching row is read; moveToFirst returns false for an empty result,
            // which leaves foundRecord null.
            if (cursor != null && cursor.moveToFirst()) {
                SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder foundRecordBuilder = SafeBrowsingErrorRecord.builder();
                foundRecordBuilder.setType(
                        typeFromValue(cursor.getInt(cursor.getColumnIndex("type")))
                );
                foundRecordBuilder.setDetail(cursor.getString(cursor.getColumnIndex("detail")));
                foundRecordBuilder.setHostname(cursor.getString(cursor.getColumnIndex("hostname")));
                foundRecordBuilder.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                foundRecordBuilder.setCount(cursor.getInt(cursor.getColumnIndex("count")));
                foundRecordBuilder.setEncryptedDnsUrl(cursor.getString(cursor.getColumnIndex("encrypted_dns_url")));

                foundRecord = foundRecordBuilder.build();
            }
            cursor.close();
        } catch (Exception e) {
            logger.error("{} Error while fetching record from table: {}", "[SafeBrowsingErrorDetectionTable]", e.getMessage());
            e.printStackTrace();
        }

        return foundRecord;
    }

    private boolean updateRecord(SafeBrowsingErrorRecord newError) {
        boolean isSuccessful = false;
        final SafeBrowsingErrorRecord foundRecord = findRecord(newError);
        if (foundRecord == null ) {
            return false;
        }

        // The new row content comes from the stored record, not from newError: every field stays
        // as stored and only count changes. For example, a stored count of 3 is written back as 4,
        // whatever count newError carried.
        final SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder errorBuilder = SafeBrowsingErrorRecord.toBuilder(foundRecord);
        errorBuilder.setCount(foundRecord.getCount()+1);
        newError = errorBuilder.build();

        // Repeats findRecord's key, so the update targets the row that was just read.
        String selection = "type=? AND IFNULL(detail,'') =? AND IFNULL(hostname,'') =? AND IFNULL(ip,'') =?";
        String[] selectionArgs = {String.valueOf(newError.getType().getValue()),
                newError.getDetail() != null ? newError.getDetail() : "",
                newError.getHostname() != null ? newError.getHostname() : "",
                newError.getIp() != null ? newError.getIp() : ""};
        ContentValues contentValues = toContentValues(newError);

        final int count = this.database.update(  "safe_browsing_error",
                contentValues,
                selection,
                selectionArgs );

        // Success means exactly one row changed; with zero or several rows affected, save falls
        // back to insertRecord.
        if (count == 1) {
            isSuccessful = true;
        }

        return isSuccessful;
    }

    private static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE safe_browsing_error (type INTEGER NOT NULL , detail TEXT, hostname TEXT, ip TEXT, count INTEGER, encrypted_dns_url TEXT);");
    }

    public List<SafeBrowsingErrorRecord> getAllRecords() {
        String[] columns = {
                "type",
                "detail",
                "hostname",
                "ip",
                "count",
                "encrypted_dns_url"};

        final Cursor cursor = this.database.query(
                "safe_browsing_error",  // The table to query
                columns,             // The array of columns to return
                null,             // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                     // don't group the rows
                null,                     // don't filter by row groups
                null               // The sort order
        );

        List<SafeBrowsingErrorRecord> safeBrowsingErrors = readRecords(cursor);
        cursor.close();
        return safeBrowsingErrors;
    }

    public boolean save(SafeBrowsingErrorRecord safeBrowsingError) {
        boolean isSaved = updateRecord(safeBrowsingError);
        if (!isSaved) {
            isSaved = insertRecord(safeBrowsingError);
        }
        return isSaved;
    }

    private List<SafeBrowsingErrorRecord> readRecords(Cursor cursor) {
        List<SafeBrowsingErrorRecord> safeBrowsingErrors = new ArrayList<>();
        // moveToNext starts before the first row, so every row is read, the first included; a null
        // cursor gives an empty list.
        while (cursor != null && cursor.moveToNext()) {
            SafeBrowsingErrorRecord.SafeBrowsingErrorBuilder safeBrowsingErrorBuilder = SafeBrowsingErrorRecord.builder();
            safeBrowsingErrorBuilder.setType(
                    typeFromValue(cursor.getInt(cursor.getColumnIndex("type")))
            );
            safeBrowsingErrorBuilder.setDetail(cursor.getString(cursor.getColumnIndex("detail")));
            safeBrowsingErrorBuilder.setHostname(cursor.getString(cursor.getColumnIndex("hostname")));
            safeBrowsingErrorBuilder.setIp(cursor.getString(cursor.getColumnIndex("ip")));
            // Overwrites the count of 1 that builder() preset with the stored value.
            safeBrowsingErrorBuilder.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            safeBrowsingErrorBuilder.setEncryptedDnsUrl(cursor.getString(cursor.getColumnIndex("encrypted_dns_url")));

            safeBrowsingErrors.add(safeBrowsingErrorBuilder.build());
        }
        return safeBrowsingErrors;
    }

    private boolean insertRecord(SafeBrowsingErrorRecord safeBrowsingError) {
        ContentValues contentValues = toContentValues(safeBrowsingError);

        // insert returns the new row id, or -1 when the insert fails; only -1 counts as failure.
        final long row = this.database.insert("safe_browsing_error", null, contentValues);
        if (row == -1) {
            logger.error("{} Failed to add safe browsing error to database", "[SafeBrowsingErrorDetectionTable]");
            return false;
        }
        return true;
    }

    /**
     * Searches the enum constants one by one by getValue and returns null when none matches. The
     * builders' setType throws NullPointerException on null, so such a row aborts readRecords, and
     * in findRecord the catch turns it into a null result.
     */
    private SafeBrowsingErrorType typeFromValue(int value) {
        SafeBrowsingErrorType[] errors = SafeBrowsingErrorType.values();
        for (SafeBrowsingErrorType safeBrowsingErrorType : errors) {
            if (safeBrowsingErrorType.getValue() == value) {
                return safeBrowsingErrorType;
            }
        }
        return null;
    }

    public void deleteAll() {
        try {
            // A null where clause deletes every row; the table itself stays.
            this.database.delete("safe_browsing_error",
                    null, null );
        } catch (Exception e) {
            logger.error("{} Couldn't delete records", "[SafeBrowsingErrorDetectionTable]", e);
            e.printStackTrace();
        }
    }
}
