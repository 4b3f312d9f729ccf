package com.peltara.safebrowsingcore.internal.db;

import android.database.Cursor;

import androidx.room.j_2;
import androidx.room.m;
import androidx.room.p;

import java.util.ArrayList;
import java.util.List;

import metrics.SafeBrowsingPausedReason;

/**
 * Room-style access to SafeBrowsingPausedReasonDetails rows. Reason type and pause durations are
 * stored as strings through SafeBrowsingPausedReasonConverter. Count is stored as a number.
 */
public final class PausedReasonDetailsDaoImpl implements PausedReasonDetailsDao {
    private final j_2 __db;
    private final p __preparedStmtOfDeleteAll;
    private final androidx.room.c_2<SafeBrowsingPausedReasonDetails> __insertionAdapterOfSafeBrowsingPausedReasonDetails;

    public PausedReasonDetailsDaoImpl(j_2 database) {
        this.__db = database;
        this.__insertionAdapterOfSafeBrowsingPausedReasonDetails = new androidx.room.c_2<SafeBrowsingPausedReasonDetails>(database) {
            @Override // androidx.room.c_2
            public void a(b.s.a.f_2 statement, SafeBrowsingPausedReasonDetails safeBrowsingPausedReasonDetails) {
                String fromReasonType = SafeBrowsingPausedReasonConverter.fromReasonType(safeBrowsingPausedReasonDetails.getReasonType());
                // The converter can return null, so a null reason type is bound separately from a
                // string value.
                if (fromReasonType == null) {
                    statement.f(1);
                } else {
                    statement.a(1, fromReasonType);
                }
                statement.a(2, safeBrowsingPausedReasonDetails.getCount());
                String fromDurations = SafeBrowsingPausedReasonConverter.fromDurations(safeBrowsingPausedReasonDetails.getPauseDurations());
                if (fromDurations == null) {
                    statement.f(3);
                } else {
                    statement.a(3, fromDurations);
                }
            }

            @Override
            public String c() {
                // INSERT OR REPLACE means a row that conflicts with an existing one overwrites it
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `SafeBrowsingPausedReasonDetails` (`sb_paused_reason_type`,`count`,`pause_durations_seconds`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new p(database) {
            @Override // androidx.room.p
            public String c() {
                return "DELETE FROM SafeBrowsingPausedReasonDetails";
            }
        };
    }

    @Override // com.peltara.safebrowsingcore.internal.db.PausedReasonDetailsDao
    public long insert(SafeBrowsingPausedReasonDetails safeBrowsingPausedReasonDetails) {
        this.__db.b();
        this.__db.c();
        // The finally block ends the transaction even when the insert throws.
        try {
            long rowId = this.__insertionAdapterOfSafeBrowsingPausedReasonDetails.b(safeBrowsingPausedReasonDetails);
            this.__db.k();
            return rowId;
        } finally {
            this.__db.e();
        }
    }

    @Override // com.peltara.safebrowsingcore.internal.db.PausedReasonDetailsDao
    public void deleteAll() {
        this.__db.b();
        b.s.a.f_2 statement = this.__preparedStmtOfDeleteAll.a();
        this.__db.c();
        try {
            statement.q();
            this.__db.k();
        } finally {
            this.__db.e();
            // Done in finally so the prepared statement is handed back even when the delete
            // throws.
            this.__preparedStmtOfDeleteAll.a(statement);
        }
    }

    @Override // com.peltara.safebrowsingcore.internal.db.PausedReasonDetailsDao
    public List<SafeBrowsingPausedReasonDetails> getAll() {
        m query = m.b("SELECT * FROM SafeBrowsingPausedReasonDetails", 0);
        this.__db.b();
        Cursor cursor = androidx.room.s.c_2.a(this.__db, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop, rather than per row.
            int reasonTypeIndex = androidx.room.s.b_2.b(cursor, "sb_paused_reason_type");
            int countIndex = androidx.room.s.b_2.b(cursor, "count");
            int durationsIndex = androidx.room.s.b_2.b(cursor, "pause_durations_seconds");
            // Sized to the row count, so an empty table gives an empty list, never null.
            List<SafeBrowsingPausedReasonDetails> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new SafeBrowsingPausedReasonDetails(SafeBrowsingPausedReasonConverter.toReasonType(cursor.getString(reasonTypeIndex)), cursor.getInt(countIndex), SafeBrowsingPausedReasonConverter.toDurations(cursor.getString(durationsIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Runs after the cursor is closed, on every path including exceptions.
            query.b();
        }
    }

    @Override // com.peltara.safebrowsingcore.internal.db.PausedReasonDetailsDao
    public SafeBrowsingPausedDurations getPauseDurations(SafeBrowsingPausedReason.SafeBrowsingPausedReasonType safeBrowsingPausedReasonType) {
        m query = m.b("SELECT pause_durations_seconds FROM SafeBrowsingPausedReasonDetails WHERE sb_paused_reason_type=?", 1);
        String fromReasonType = SafeBrowsingPausedReasonConverter.fromReasonType(safeBrowsingPausedReasonType);
        // A null converted reason binds differently from a string, so it is unlikely to match any
        // stored reason.
        if (fromReasonType == null) {
            query.f(1);
        } else {
            query.a(1, fromReasonType);
        }
        this.__db.b();
        Cursor cursor = androidx.room.s.c_2.a(this.__db, query, false, null);
        try {
            // No matching row gives null, not an empty durations object.
            return cursor.moveToFirst() ? SafeBrowsingPausedReasonConverter.toDurations(cursor.getString(0)) : null;
        } finally {
            cursor.close();
            query.b();
        }
    }

    @Override // com.peltara.safebrowsingcore.internal.db.PausedReasonDetailsDao
    public int getCount(SafeBrowsingPausedReason.SafeBrowsingPausedReasonType safeBrowsingPausedReasonType) {
        m query = m.b("SELECT count FROM SafeBrowsingPausedReasonDetails WHERE sb_paused_reason_type=?", 1);
        String fromReasonType = SafeBrowsingPausedReasonConverter.fromReasonType(safeBrowsingPausedReasonType);
        if (fromReasonType == null) {
            query.f(1);
        } else {
            query.a(1, fromReasonType);
        }
        this.__db.b();
        Cursor cursor = androidx.room.s.c_2.a(this.__db, query, false, null);
        try {
            // No matching row gives 0, which callers cannot tell apart from a stored count of
            // zero.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.b();
        }
    }
}
