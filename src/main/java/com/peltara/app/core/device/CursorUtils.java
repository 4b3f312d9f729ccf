package com.peltara.app.core.device;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

public class CursorUtils {

    /**
     * Close the given cursor if it is non-null. Will suppress a
     * SQLiteException if one is thrown on close.
     * 
     */
    public static void closeQuietly(Cursor cursor) {
        // Null is ignored. Only SQLiteException is swallowed; any other runtime exception from
        // close() propagates.
        if (cursor != null) {
            try {
                cursor.close();
            } catch (SQLiteException e) {

                // no-op
            }
        }
    }
}
