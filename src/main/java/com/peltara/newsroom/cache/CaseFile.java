/*
 * Stores URI-keyed byte blobs in one SQLite table and reads them back as value objects. The static
 * helpers take an open database from the caller and leave it open. Queries go through
 * queryByUriLike, map each row with the cursor constructor, and close the cursor in finally. The
 * unique index on uri makes insert replace any row that has the same URI.
 */
package com.peltara.newsroom.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.androidcommons.util.Closeables;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

final public class CaseFile {
  private static final Charset UTF_8 = Charset.forName("UTF-8");
  /**
   * Passed to query to mean no grouping, no group filter and no ordering, so rows come back in
   * whatever order SQLite returns them.
   */
  private static final String GROUP_BY = null;
  private static final String HAVING = null;
  private static final String ORDER_BY = null;

  private final Long rowId;
  private final String uri;
  /**
   * The constructor and getProfile each copy the array, so callers never share this array and
   * cannot change it in place.
   */
  private final byte[] profile;

  static final String[] COLUMNS = {
      CaseFileColumns.ID,
      CaseFileColumns.URI,
      CaseFileColumns.PROFILE
  };

  /**
   * Expands to a table with an autoincrement integer id, a text uri and a blob profile; the
   * argument order must match the placeholders in CREATE_TABLE.
   */
  final public static String CREATE_TABLE_SQL = String.format(
      CaseFileColumns.CREATE_TABLE,
      CaseFileColumns.TABLE_NAME,
      CaseFileColumns.ID,
      CaseFileColumns.URI,
      CaseFileColumns.PROFILE);

  /**
   * Must run after CREATE_TABLE_SQL because the index names the table; its uniqueness on uri is
   * the conflict that insert resolves.
   */
  final public static String CREATE_INDEX_SQL = String.format(
      CaseFileColumns.CREATE_INDEX,
      CaseFileColumns.URI);

  public interface CaseFileColumns {
    static final String TABLE_NAME = "case_files";
    static final String ID = "id";
    static final String URI = "uri";
    static final String PROFILE = "profile";
    static final String CREATE_TABLE = "CREATE TABLE %s ( %s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT, %s BLOB )";
    static final String CREATE_INDEX = "CREATE UNIQUE INDEX case_file_uri_idx ON " + TABLE_NAME+ "(%s)";
  }

  /**
   * rowId is left out, so SQLite assigns a new id; with CONFLICT_REPLACE, an existing row with the
   * same uri is deleted and the new row gets a fresh id.
   */
  public static void insert(final SQLiteDatabase db, final CaseFile caseFile) {
    ContentValues values = new ContentValues();
    values.put(CaseFileColumns.URI, caseFile.getUri());
    values.put(CaseFileColumns.PROFILE, caseFile.getProfile());
    db.insertWithOnConflict(
        CaseFileColumns.TABLE_NAME, null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  public static List<CaseFile> findByUriPrefix(final SQLiteDatabase db, final String uri) {
    Cursor cursor = null;
    try {
      // The trailing % matches every URI that starts with the argument. For example, "a/b" matches
      // "a/b", "a/bc" and "a/b:x".
      cursor = queryByUriLike(db, uri + "%");

      final List<CaseFile> list = new ArrayList<CaseFile>(cursor.getCount());
      // On an empty result moveToFirst fails and isAfterLast is already true, so the loop adds
      // nothing and an empty list comes back.
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        list.add(new CaseFile(cursor));
        cursor.moveToNext();
      }
      return list;
    } finally {
      Closeables.closeQuietly(cursor);
    }
  }

  public static List<CaseFile> findByUriChildren(final SQLiteDatabase db, final String uri) {
    Cursor cursor = null;
    try {
      // The ":" restricts matches to children. For example, "a/b" matches "a/b:x" but neither
      // "a/b" itself nor "a/bc".
      cursor = queryByUriLike(db, uri + ":%");

      final List<CaseFile> list = new ArrayList<CaseFile>(cursor.getCount());
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        list.add(new CaseFile(cursor));
        cursor.moveToNext();
      }
      return list;
    } finally {
      Closeables.closeQuietly(cursor);
    }
  }

  /**
   * Returns the number of entries under a URI
   *
   * @param db A database with read access
   * @param uri some URI
   * @return the number of records under this URI
   */
  public static int countByUriChildren(final SQLiteDatabase db, final String uri) {
    Cursor cursor = null;
    try {
      // Uses the same pattern as findByUriChildren and counts the matching rows through the cursor
      // rather than with COUNT.
      cursor = queryByUriLike(db, uri + ":%");
      return cursor.getCount();
    } finally {
      Closeables.closeQuietly(cursor);
    }
  }

  public static void deleteByUri(final SQLiteDatabase db, final String uri) {
    // Matches the uri exactly with no wildcard, so children stored under "uri:" stay in the table.
    db.delete(
        CaseFileColumns.TABLE_NAME,
        String.format("%s = ?", CaseFileColumns.URI),
        new String[] { uri });
  }

  private static Cursor queryByUriLike(final SQLiteDatabase db, final String escapedPrefix) {
    return db.query(
        CaseFileColumns.TABLE_NAME, COLUMNS,
        String.format("%s LIKE ?", CaseFileColumns.URI),
        new String[] { escapedPrefix },
        GROUP_BY, HAVING, ORDER_BY);
  }

  /**
   * Columns are looked up by name, so the cursor must come from a query over COLUMNS.
   */
  private CaseFile(Cursor cursor) {
    this(
        cursor.getLong(cursor.getColumnIndex(CaseFileColumns.ID)),
        cursor.getString(cursor.getColumnIndex(CaseFileColumns.URI)),
        cursor.getBlob(cursor.getColumnIndex(CaseFileColumns.PROFILE)));
  }

  public CaseFile(final Long rowId, final String uri, final byte[] profile) {
    this.rowId = rowId;
    this.uri = uri;
    this.profile = profile == null ? null : profile.clone();
  }

  public String getUri() {
    return uri;
  }

  public byte[] getProfile() {
    return profile == null ? null : profile.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (obj == this) return true;
    if (obj.getClass() != getClass()) return false;
    CaseFile other = (CaseFile)obj;

    EqualsBuilder builder = new EqualsBuilder();
    builder.append(rowId, other.rowId);
    builder.append(uri, other.uri);
    // EqualsBuilder compares byte arrays element by element, so distinct arrays with equal
    // contents count as equal.
    builder.append(profile, other.profile);
    return builder.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(rowId);
    builder.append(uri);
    // HashCodeBuilder also hashes array contents, which keeps hashCode consistent with equals.
    builder.append(profile);
    return builder.toHashCode();
  }

  @Override public String toString() {
    return "CaseFile{" +
        "mId=" + rowId +
        ", mUri='" + uri + '\'' +
        ", mInvestigation=" + new String(profile, UTF_8) +
        '}';
  }
}
