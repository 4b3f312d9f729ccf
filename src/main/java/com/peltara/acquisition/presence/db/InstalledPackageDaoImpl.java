/*
 * A Room data-access implementation for the InstalledPackage table, with one insert, a delete-all
 * and a read-all. The constructor prepares a reusable insertion adapter and a shared DELETE
 * statement against the given database. Both write methods wrap their statement in a transaction
 * that commits only when the statement returns normally. getAll maps each cursor row into an
 * InstalledPackage by looking up the id, uri and sha1 columns.
 */
package com.peltara.acquisition.presence.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltara.data.model.InstalledPackage;

import java.util.ArrayList;
import java.util.List;

public final class InstalledPackageDaoImpl implements InstalledPackageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InstalledPackage> __insertionAdapterOfInstalledPackage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InstalledPackageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstalledPackage = new EntityInsertionAdapter<InstalledPackage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a fresh entity whose id was never set does not
        // write key 0. OR REPLACE lets a row that conflicts with an existing one replace it
        // instead of failing.
        return "INSERT OR REPLACE INTO `InstalledPackage` (`id`,`uri`,`sha1`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledPackage value) {
        stmt.bindLong(1, value.id);
        // Null uri or sha1 values are bound as SQL NULL, since bindString is only called with a
        // non-null string here.
        if (value.uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uri);
        }
        if (value.sha1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sha1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InstalledPackage";
        return _query;
      }
    };
  }

  @Override
  public long insert(final InstalledPackage pkg) {
    // The transaction is marked successful only after the insert returns, so an exception skips
    // setTransactionSuccessful and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInstalledPackage.insertAndReturnId(pkg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<InstalledPackage> getAll() {
    final String _sql = "SELECT * FROM InstalledPackage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails immediately if the table lacks a mapped column, instead of
      // reading from the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      final List<InstalledPackage> _result = new ArrayList<InstalledPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstalledPackage _item;
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final String _tmpSha1;
        _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        // The entity is built from uri and sha1 and then given its id, so a row's stored id
        // overwrites whatever the constructor set; an empty table yields an empty list.
        _item = new InstalledPackage(_tmpUri,_tmpSha1);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both are returned
      // even if row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
