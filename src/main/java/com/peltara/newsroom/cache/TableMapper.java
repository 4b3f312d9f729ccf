package com.peltara.newsroom.cache;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Describes how objects of one type map onto the rows of one table.
 */
public interface TableMapper<T> {

    String getTableName();

    /**
     * The mapped columns, in the order toContentValues fills them.
     */
    String[] getColumns();

    /**
     * Run every time a collection opens the table, so it must accept an existing table.
     */
    String getCreateTableSql();

    String getNullColumnHack();

    ContentValues toContentValues(T object);

    T fromCursor(Cursor cursor);
}
