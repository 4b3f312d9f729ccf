/*
 * Wraps a non-null Android Cursor and turns its rows into objects of type T. Subclasses implement
 * readRow, which reads the current row through the protected typed getters, while readAll and
 * readFirst position the cursor and collect the results. Each getter resolves a column name
 * through getColumnIndex, which caches lookups for this reader, and returns null instead of
 * throwing when the column is absent. The caller is expected to call close; finalize closes a
 * cursor that was left open.
 */
package com.peltara.resource.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * An abstract class which provides methods to read data from an existing cursor
 */
public abstract class AbstractCursorReader<T> {

    private static final Logger log = LoggerFactory.getLogger(AbstractCursorReader.class);
    private final Cursor cursor;
    /**
     * Maps a column name to the index the cursor reported, including -1 for missing columns, so
     * each name is looked up on the cursor at most once per reader.
     */
    private final HashMap<String, Integer> columnIndexes = new HashMap<String, Integer>();

    /**
     *
     * Constructor
     *
     * @param cursor The cursor to use
     */
    public AbstractCursorReader(final Cursor cursor) {
        // Failing here lets every other method use the cursor without its own null check.
        if (cursor == null) {
            throw new NullPointerException("Cursor cannot be null.");
        }
        this.cursor = cursor;
    }

    /**
     * Closes the cursor.
     */
    public void close() {
        cursor.close();
    }

    /**
     *
     * Gets the number of rows in the cursor.
     *
     * @return the number of rows in the table pointed to by the cursor.
     */
    public int getCount() {
        return cursor.getCount();
    }

    /**
     * Builds one T from the row the cursor currently points at; readAll and readFirst move the
     * cursor before calling it, and both subclasses shown return null when a row cannot be built.
     */
    protected abstract T readRow();

    protected Integer getIntColumn(final String columnName) {
        Integer intVal = null;
        // A null index means the column is absent, and the method then returns null rather than a
        // number, so callers must check before unboxing.
        final Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null) {
            log.debug("attempted to retrieve non-existent column: " + columnName);
        } else {
            intVal = Integer.valueOf(cursor.getInt(columnIndex));
        }

        return intVal;
    }

    protected Long getLongColumn(final String columnName) {
        Long longVal = null;
        final Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null) {
            log.debug("attempted to retrieve non-existent column: " + columnName);
        } else {
            longVal = Long.valueOf(cursor.getLong(columnIndex.intValue()));
        }

        return longVal;
    }

    /**
     * The do/while reads the first row right after moveToFirst and stops when moveToNext fails; an
     * empty cursor yields an empty list. An SQLiteException part way through is logged and the
     * rows read so far are returned, and null results from readRow are kept in the list.
     */
    public List<T> readAll() {
        final List<T> list = new ArrayList<T>();

        try {
            if (cursor.moveToFirst()) {
                do {
                    list.add(readRow());
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException e) {
            log.error("Cursor exception", e);
        }

        return list;
    }

    @Override
    protected void finalize() throws Throwable {
        if (cursor != null && !cursor.isClosed()) {
            final AppComponent appComponent = Components.getComponent(AppComponent.class);
            // The warning is logged only when the pending intent factory reports enabled, but the
            // cursor is closed either way.
            if (appComponent.getPendingIntentFactory().isEnabled()) {
                log.warn("Did not close cursor " + this);
            }
            cursor.close();
        }
        super.finalize();
    }

    @Override
    public String toString() {
        // Joins the column names with a trailing space after each, so columns uri and hash give
        // "uri hash ".
        String columnString = "";
        String[] columns = cursor.getColumnNames();
        int columnCount = columns.length;
        for (int i = 0; i < columnCount; i++) {
            columnString += columns[i] + " ";
        }
        return columnString;
    }

    protected Date getDateColumn(final String columnName) {
        Date date = null;
        String strDate = getStringColumn(columnName);
        // Yields null when the column is missing or holds null, and also after the debug log when
        // the text cannot be parsed as UTC ISO 8601.
        if (strDate == null) {
            return null;
        }
        try {
            date = DateUtils.parseUtcIso8601(strDate);
        } catch (ParseException e) {
            // Set date to null.
            log.debug("Couldn't deserialize date in column: " + columnName, e);
        }
        return date;
    }

    protected Integer getColumnIndex(final String columnName) {
        // Caches even a -1 result, so a column absent from an older schema, such as guid, is
        // looked up once and then reported as null on every later call.
        if (!this.columnIndexes.containsKey(columnName)) {
            this.columnIndexes.put(columnName, Integer.valueOf(cursor.getColumnIndex(columnName)));
        }
        return this.columnIndexes.get(columnName).intValue() == -1
            ? null
            : this.columnIndexes.get(columnName);
    }

    /**
     * Reads only the first row; returns null when the cursor is empty, when readRow returns null,
     * or after a logged SQLiteException.
     */
    public T readFirst() {
        T t = null;
        try {
            if (cursor.moveToFirst()) {
                t = readRow();
            }
        } catch (SQLiteException e) {
            log.error("Cursor exception", e);
        }
        return t;
    }

    protected String getStringColumn(final String columnName) {
        String stringVal = null;
        final Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null) {
            log.debug("attempted to retrieve non-existent column: " + columnName);
        } else {
            stringVal = cursor.getString(columnIndex.intValue());
        }

        return stringVal;
    }

}
