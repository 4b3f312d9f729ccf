/*
 * Stores one row of pause details per reason in the SafeBrowsingPausedReasonDetails table through
 * Room, and reads those rows back. Each row holds a reason type, a count and a durations value.
 * SafeBrowsingPausedReasonConverter turns the reason type and durations into strings on the way in
 * and parses them on the way out. Writes run inside a transaction. Each read borrows a pooled
 * RoomSQLiteQuery and returns it, together with its cursor, in a finally block.
 */
package com.peltara.safebrowsingcore.internal.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import metrics.SafeBrowsingPausedReason;

public final class PausedReasonDetailsDaoImpl implements PausedReasonDetailsDao {
    /**
     * Database that every statement, transaction and cursor in this DAO goes through.
     */
    private final RoomDatabase __db;
    /**
     * Delete statement that is compiled once and reused; each call must acquire it and later
     * release it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Binds a SafeBrowsingPausedReasonDetails entity into the INSERT OR REPLACE statement built
     * below.
     */
    private final EntityInsertionAdapter<SafeBrowsingPausedReasonDetails> __insertionAdapterOfSafeBrowsingPausedReasonDetails;

    public PausedReasonDetailsDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Bind indexes 1, 2 and 3 must follow the column order in createQuery: reason type, count,
        // durations.
        this.__insertionAdapterOfSafeBrowsingPausedReasonDetails = new EntityInsertionAdapter<SafeBrowsingPausedReasonDetails>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, SafeBrowsingPausedReasonDetails safeBrowsingPausedReasonDetails) {
                // The converter can return null for the reason type, and that is stored as SQL
                // NULL instead of passing null to bindString.
                String fromReasonType = SafeBrowsingPausedReasonConverter.toReasonString(safeBrowsingPausedReasonDetails.getSbPausedReasonType());
                if (fromReasonType == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, fromReasonType);
                }
                // The int count is widened to long because SupportSQLiteStatement only binds
                // integers as long.
                statement.bindLong(2, safeBrowsingPausedReasonDetails.getCount());
                // Durations are stored as a single string column. A null string is bound as NULL,
                // just like the reason type.
                String fromDurations = SafeBrowsingPausedReasonConverter.toDurationString(safeBrowsingPausedReasonDetails.getPauseDurationsSeconds());
                if (fromDurations == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, fromDurations);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE deletes any existing row that conflicts on a unique constraint before
                // inserting, so writing the same key again overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `SafeBrowsingPausedReasonDetails` (`sb_paused_reason_type`,`count`,`pause_durations_seconds`) VALUES (?,?,?)";
            }
        };
        // Removes every row; there is no WHERE clause.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM SafeBrowsingPausedReasonDetails";
            }
        };
    }

    @Override
    public long insert(SafeBrowsingPausedReasonDetails safeBrowsingPausedReasonDetails) {
        // Room throws here if this is called from inside a suspending (coroutine) transaction,
        // because this blocking call would not be part of it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite rowid of the inserted row, which the caller gets back unchanged.
            long rowId = this.__insertionAdapterOfSafeBrowsingPausedReasonDetails.insertAndReturnId(safeBrowsingPausedReasonDetails);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            // If insertAndReturnId threw, setTransactionSuccessful was never reached, so ending
            // the transaction rolls the insert back.
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens and released in the
        // finally block, so it goes back for reuse even when the delete fails.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public List<SafeBrowsingPausedReasonDetails> getAll() {
        // The second argument is the number of bind arguments, which is zero because the query has
        // no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SafeBrowsingPausedReasonDetails", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // IllegalArgumentException instead of reading a wrong column.
            int reasonTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sb_paused_reason_type");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int durationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pause_durations_seconds");
            // The list is sized to the cursor's row count; an empty table gives an empty list,
            // never null.
            List<SafeBrowsingPausedReasonDetails> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row is rebuilt through the converter's parse methods, the reverse of the
                // toReasonString and toDurationString calls used when binding.
                arrayList.add(new SafeBrowsingPausedReasonDetails(SafeBrowsingPausedReasonConverter.parseReasonType(cursor.getString(reasonTypeIndex)), cursor.getInt(countIndex), SafeBrowsingPausedReasonConverter.parseDurations(cursor.getString(durationsIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Releasing the query returns it to Room's pool; it must not be used after this.
            query.release();
        }
    }

    @Override
    public SafeBrowsingPausedDurations getPauseDurations(SafeBrowsingPausedReason.SafeBrowsingPausedReasonType safeBrowsingPausedReasonType) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT pause_durations_seconds FROM SafeBrowsingPausedReasonDetails WHERE sb_paused_reason_type=?", 1);
        // Converts the enum with the same converter used on insert, so the WHERE value matches the
        // stored string.
        String fromReasonType = SafeBrowsingPausedReasonConverter.toReasonString(safeBrowsingPausedReasonType);
        if (fromReasonType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fromReasonType);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Only the first matching row is read. If no row exists for the reason, the result is
            // null.
            return cursor.moveToFirst() ? SafeBrowsingPausedReasonConverter.parseDurations(cursor.getString(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getCount(SafeBrowsingPausedReason.SafeBrowsingPausedReasonType safeBrowsingPausedReasonType) {
        // Same lookup as getPauseDurations, but reads the count column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count FROM SafeBrowsingPausedReasonDetails WHERE sb_paused_reason_type=?", 1);
        String fromReasonType = SafeBrowsingPausedReasonConverter.toReasonString(safeBrowsingPausedReasonType);
        if (fromReasonType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fromReasonType);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Returns 0 when no row exists for the reason, so a missing row and a stored count of
            // zero look the same to the caller.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
