package com.peltara.newsroom.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.androidcommons.util.Closeables;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.commons.lang3.StringUtils;

/**
 * A collection backed by a database.
 *
 * @param <T> {@inheritDoc}
 */
public class TableCollection<T> extends AbstractCollection<T> {

  /** The database which provides the backing store to this Collection */
  private final SQLiteDatabase database;

  /** The {@link TableMapper} which describes how to convert a table */
  private final TableMapper<T> mapper;

  /**
   * Every mapped column must equal the object's value, so contains and remove act only on rows
   * that match in all columns.
   */
  private final String whereClause;

  /**
   * Implements {@link Iterator} for
   * {@link com.peltara.newsroom.cache.TableCollection}.
   *
   */
  private class CursorIterator implements Iterator<T> {

    /** A cursor into the database table */
    private final Cursor cursor = database.query(mapper.getTableName(),
        mapper.getColumns(), null, null, null, null, null);

    /** The current object referred to by the cursor */
    private  T current;

    private T lastRemoved;

    @Override public boolean hasNext() {
      // Closing on the last row makes hasNext false from then on and releases the cursor even if
      // the caller stops iterating.
      if (cursor.isLast() || cursor.isAfterLast()) {
        cursor.close();
      }
      return !cursor.isClosed();
    }

    @Override public T next() {
      // A new cursor sits before the first row, so the first call lands on row 0.
      cursor.moveToNext();
      if (cursor.isAfterLast()) {
        cursor.close();
        throw new NoSuchElementException("Cursor moved passed last entry in table " + mapper.getTableName());
      }

      current = mapper.fromCursor(cursor);
      return current;
    }

    @Override
    public void remove() {
      // Before any call to next there is no current element to remove.
      if(cursor.isBeforeFirst()) {
        throw new IllegalStateException();
      }

      // if they try to delete the last removed item again
      if(lastRemoved != null && lastRemoved.equals(current)) {
        throw new IllegalStateException();
      } else {
        lastRemoved = current;
      }

      // Deletes by column values, so every row equal to current goes, not just the one under the
      // cursor. The open cursor is not requeried.
      TableCollection.this.remove(current);
    }

  }

  /**
   * Constructs a new instance which opens or creates the database for storage
   *
   * @param databasePath the path to the database
   * @param mapper The default mappings for the table
   */
  public TableCollection(File databasePath, TableMapper<T> mapper) {
    this(SQLiteDatabase.openOrCreateDatabase(databasePath, null), mapper);
  }

  /**
   * Constructs a new instance which provides the database
   *
   * @param database a database
   * @param mapper The default mappings for the table
   */
  public TableCollection(SQLiteDatabase database, TableMapper<T> mapper) {
    this.database = database;
    this.mapper = mapper;
    this.whereClause = buildWhereClause();
    // Runs on every construction, so the SQL must accept an existing table.
    this.database.execSQL(this.mapper.getCreateTableSql());
  }

  private String buildWhereClause() {
    String[] cols = mapper.getColumns();
    String[] query = new String[cols.length];
    for(int i = 0; i < query.length; i++) {
      query[i] = cols[i] + " = ?";
    }
    return StringUtils.join(query,"AND ");
  }

  @Override public boolean add(T t) {
    if (t == null) {
      throw new NullPointerException("The table cannot contain null objects");
    }

    // insert returns -1 when the row can't be stored, e.g. a constraint violation. That is
    // reported as false, not thrown.
    return database.insert(mapper.getTableName(), mapper.getNullColumnHack(), mapper.toContentValues(t)) != -1;
  }


  @Override public void clear() {
    database.delete(mapper.getTableName(), null, null);
  }

  @SuppressWarnings("unchecked")
  @Override public boolean contains(Object o) {
    if (o == null) {
      throw new NullPointerException("The table cannot contain null objects");
    }

    Cursor cursor = null;
    try {
      String[] args = whereArgs((T)o);

      cursor = database.query(mapper.getTableName(), mapper.getColumns(), whereClause, args, null, null, null);

      return cursor.getCount() > 0;
    } catch (ClassCastException e) {
      return false;
    } finally {
      Closeables.closeQuietly(cursor);
    }
  }


  @Override public Iterator<T> iterator() {
    return new CursorIterator();
  }


  @SuppressWarnings("unchecked") // may cause a ClassCastException
  @Override public boolean remove(Object o) {
    if (o == null) {
      throw new NullPointerException("The table cannot contain null objects");
    }

    try {
      String[] args = whereArgs((T)o);
      return database.delete(mapper.getTableName(), whereClause, args ) > 0;
    } catch (ClassCastException e) {
      return false;
    }
  }


  @Override public int size() {
    Cursor c = null;
    try {
      c = database.rawQuery("SELECT COUNT(*) FROM " + mapper.getTableName(), null);
      c.moveToFirst();
      return c.getInt(0);
    } finally {
      Closeables.closeQuietly(c);
    }
  }

  /**
   * Args follow getColumns order to line up with the whereClause placeholders. The array is sized
   * by values.size(), so the content values must hold exactly those columns.
   */
  private String[] whereArgs(T o) {
    ContentValues values = mapper.toContentValues(o);
    String[] cols = mapper.getColumns();
    String[] args = new String[values.size()];
    int i = 0;
    for (String colName : cols) {
      args[i++] = values.getAsString(colName);
    }
    return args;
  }
}
