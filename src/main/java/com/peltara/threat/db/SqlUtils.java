/*
 * Schema helper that the upgrade code uses to test whether a table has a column, without reading
 * any rows.
 */
package com.peltara.threat.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqlUtils {

    static boolean hasColumn(SQLiteDatabase db, String tableName, String columnName) {
        // LIMIT 0 returns no rows, but the cursor still lists the column names. A missing table
        // throws, and the catch turns that into false.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null)) {
            return cursor.getColumnIndex(columnName) != -1;
        } catch (Exception Exception) {
            return false;
        }
    }
}
