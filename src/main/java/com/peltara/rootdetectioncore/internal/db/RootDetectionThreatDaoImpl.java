/*
 * Implements RootDetectionThreatDao with Room's adapters and raw SQL over the RootDetectionThreat
 * table. Inserts and deletes go through adapters built once in the constructor, and each runs
 * inside its own transaction. Each read acquires a pooled RoomSQLiteQuery, binds its arguments in
 * order, maps cursor rows to RootDetectionThreat objects through RootDetectionConverters, and
 * closes the cursor and releases the query in finally. The category is stored as a string in
 * root_detection_type; response kind and firmware classification are stored as integers.
 */
package com.peltara.rootdetectioncore.internal.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetection.RootDetectionStatus.Category;
import com.peltara.scan.threat.AssessmentResponse;

import java.util.ArrayList;
import java.util.List;

public final class RootDetectionThreatDaoImpl implements RootDetectionThreatDao {
  private final RoomDatabase __db;

  /**
   * Room adapters compile their statement once and reuse it across calls.
   */
  private final EntityInsertionAdapter<RootDetectionThreat> __insertionAdapterOfRootDetectionThreat;

  private final EntityDeletionOrUpdateAdapter<RootDetectionThreat> __deletionAdapterOfRootDetectionThreat;

  public RootDetectionThreatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRootDetectionThreat = new EntityInsertionAdapter<RootDetectionThreat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. A non-zero id,
        // together with OR REPLACE, overwrites the row with that id. For example, a new threat
        // with id 0 might become row 5, and inserting it again with id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `RootDetectionThreat` (`id`,`assessment_id`,`event_guid`,`root_detection_type`,`created_at`,`response_kind`,`firmware_classification`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootDetectionThreat value) {
        // Bind positions 1 to 7 must follow the column order in the INSERT above.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.assessmentId);
        if (value.eventGuid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.eventGuid);
        }
        final String _tmp;
        // Column 4 holds the category's string form, which toRootDetectionCategory later parses
        // back with valueOf.
        _tmp = RootDetectionConverters.categoryToString(value.category);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.createdAt);
        // Both enums are written as their getValue integers.
        stmt.bindLong(6, RootDetectionConverters.responseKindToInt(value.responseKind));
        stmt.bindLong(7, RootDetectionConverters.firmwareClassificationToInt(value.firmwareClassification));
      }
    };
    this.__deletionAdapterOfRootDetectionThreat = new EntityDeletionOrUpdateAdapter<RootDetectionThreat>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only, and every other field of the given threat is ignored. A
        // threat still holding id 0 matches no row written by insert, because that path never
        // stores 0 as an id.
        return "DELETE FROM `RootDetectionThreat` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootDetectionThreat value) {
        stmt.bindLong(1, value.id);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RootDetectionThreat where assessment_id = ? and root_detection_type = ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(final RootDetectionThreat threat) {
    // Room throws here if this thread is inside a suspending transaction, where blocking calls are
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRootDetectionThreat.handle(threat);
      // This is reached only if handle did not throw. endTransaction in finally then commits, or
      // rolls back after an exception.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RootDetectionThreat threat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced row. The value is handed back before the
      // finally block commits the transaction.
      long _result = __insertionAdapterOfRootDetectionThreat.insertAndReturnId(threat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RootDetectionThreat> findByAssessmentId(final long assessmentId) {
    final String _sql = "SELECT * FROM RootDetectionThreat where assessment_id = ?";
    // Takes a pooled query sized for one argument; it must be released in finally or the pool
    // entry is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assessmentId);
    __db.assertNotSuspendingTransaction();
    // Passing false returns the cursor directly instead of copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if SELECT * no longer yields one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment_id");
      final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "root_detection_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfResponseKind = CursorUtil.getColumnIndexOrThrow(_cursor, "response_kind");
      final int _cursorIndexOfFirmwareClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_classification");
      // The list is sized to the row count, so no matches gives an empty list, never null.
      final List<RootDetectionThreat> _result = new ArrayList<RootDetectionThreat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RootDetectionThreat _item;
        _item = new RootDetectionThreat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.assessmentId = _cursor.getLong(_cursorIndexOfAssessmentId);
        _item.eventGuid = _cursor.getString(_cursorIndexOfEventGuid);
        // A stored category name that matches no constant makes valueOf throw, which aborts the
        // whole query rather than skipping that row.
        _item.category = RootDetectionConverters.toRootDetectionCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.responseKind = RootDetectionConverters.toResponseKind(_cursor.getInt(_cursorIndexOfResponseKind));
        // A firmware value other than 1 or 2 comes back as the unknown classification.
        _item.firmwareClassification = RootDetectionConverters.toFirmwareClassification(_cursor.getInt(_cursorIndexOfFirmwareClassification));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor comes first; releasing the statement then returns it to Room's query
      // pool.
      _statement.release();
    }
  }

  @Override
  public int countExcludingResponseKind(final AssessmentResponse responseKind) {
    // COUNT(id) counts only rows with a non-null id. Because <> is never true against NULL, rows
    // with a NULL response_kind are also left out. For example, rows holding kinds equal to the
    // excluded value, another value and another value give 2.
    final String _sql = "SELECT COUNT(id) FROM RootDetectionThreat where response_kind <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, RootDetectionConverters.responseKindToInt(responseKind));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row; the 0 branch only covers a cursor that comes back empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RootDetectionThreat> findByCategory(final Category category) {
    final String _sql = "SELECT * FROM RootDetectionThreat where root_detection_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // Matching compares this string against the stored category string, so it depends on the same
    // toString form that insert used.
    _tmp = RootDetectionConverters.categoryToString(category);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment_id");
      final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "root_detection_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfResponseKind = CursorUtil.getColumnIndexOrThrow(_cursor, "response_kind");
      final int _cursorIndexOfFirmwareClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_classification");
      final List<RootDetectionThreat> _result = new ArrayList<RootDetectionThreat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RootDetectionThreat _item;
        _item = new RootDetectionThreat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.assessmentId = _cursor.getLong(_cursorIndexOfAssessmentId);
        _item.eventGuid = _cursor.getString(_cursorIndexOfEventGuid);
        _item.category = RootDetectionConverters.toRootDetectionCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.responseKind = RootDetectionConverters.toResponseKind(_cursor.getInt(_cursorIndexOfResponseKind));
        _item.firmwareClassification = RootDetectionConverters.toFirmwareClassification(_cursor.getInt(_cursorIndexOfFirmwareClassification));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RootDetectionThreat findByAssessmentIdAndCategory(final long assessmentId,
      final Category category) {
    final String _sql = "SELECT * FROM RootDetectionThreat where assessment_id = ? and root_detection_type = ?";
    // Two arguments, bound in order: 1 is the assessment ID and 2 is the category string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assessmentId);
    _argIndex = 2;
    final String _tmp;
    _tmp = RootDetectionConverters.categoryToString(category);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment_id");
      final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "root_detection_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfResponseKind = CursorUtil.getColumnIndexOrThrow(_cursor, "response_kind");
      final int _cursorIndexOfFirmwareClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_classification");
      final RootDetectionThreat _result;
      // Only the first row is read. If several rows share this assessment ID and category, the
      // others are ignored, and which row comes first is up to SQLite. No rows gives null.
      if(_cursor.moveToFirst()) {
        _result = new RootDetectionThreat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.assessmentId = _cursor.getLong(_cursorIndexOfAssessmentId);
        _result.eventGuid = _cursor.getString(_cursorIndexOfEventGuid);
        _result.category = RootDetectionConverters.toRootDetectionCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.responseKind = RootDetectionConverters.toResponseKind(_cursor.getInt(_cursorIndexOfResponseKind));
        _result.firmwareClassification = RootDetectionConverters.toFirmwareClassification(_cursor.getInt(_cursorIndexOfFirmwareClassification));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(id) FROM RootDetectionThreat";
    // This query has no arguments, so it is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnomalousFirmwareClassification> findFirmwareClassificationsExcludingResponseKind(
      final AssessmentResponse responseKind) {
    // DISTINCT removes duplicate integers in SQL, but the mapping below can still repeat UNKNOWN.
    // For example, stored values 0 and 7 are distinct rows, yet both map to
    // ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN.
    final String _sql = "SELECT DISTINCT(firmware_classification) FROM RootDetectionThreat where response_kind <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, RootDetectionConverters.responseKindToInt(responseKind));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AnomalousFirmwareClassification> _result = new ArrayList<AnomalousFirmwareClassification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnomalousFirmwareClassification _item;
        final int _tmp;
        // Index 0 is the single selected column, so no lookup by name is needed here.
        _tmp = _cursor.getInt(0);
        _item = RootDetectionConverters.toFirmwareClassification(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
