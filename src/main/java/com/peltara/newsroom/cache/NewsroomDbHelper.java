/*
 * Opens the newsroom SQLite file through SQLiteOpenHelper and builds its schema from CaseFile's
 * SQL when the file is first created. A downgrade is reported through the EventReporter component,
 * and an upgrade changes nothing.
 */
package com.peltara.newsroom.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.components.Components;
import com.peltara.newsroom.EventReporter;

public class NewsroomDbHelper extends SQLiteOpenHelper {

  public static final String DATABASE_NAME = "newsroom.db";
  public static final int DATABASE_VERSION = 1;

  public NewsroomDbHelper(final Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(final SQLiteDatabase db) {
    // The table has to exist before the unique index on its uri column can be created.
    db.execSQL(CaseFile.CREATE_TABLE_SQL);
    db.execSQL(CaseFile.CREATE_INDEX_SQL);
  }

  @Override
  public void onDowngrade(
      final SQLiteDatabase db,
      final int prevVersion, final int newVersion) {
    // Overriding this replaces SQLiteOpenHelper's default failure on downgrade with a report, and
    // the schema is left as it is.
    EventReporter eventReporter = Components.getComponent(EventReporter.class);
    eventReporter.getDatabaseReporter().reportDowngrade("NewsroomDB", prevVersion, newVersion);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int prevVersion, int newVersion) {

  }
}
