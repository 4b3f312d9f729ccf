package com.peltara.acquisition.backup;

import android.content.ContentValues;
import android.database.Cursor;

import com.peltara.acquisition.cache.CandidateSpec;
import com.peltara.newsroom.cache.TableMapper;

/**
 * Maps backup records to the rows of the backup table.
 */
public class BackupRecordPersister implements TableMapper<CandidateSpec> {
    static final String TABLE = "backups";
    private static final String COL_HASH = "hash";
    private static final String COL_SIZE = "size";
    private static final String COL_PATH = "path";
    private static final String COL_STATUS = "status";
    private static final String[] COLUMNS = {COL_HASH, COL_SIZE, COL_PATH, COL_STATUS};

    @Override
    public String getTableName() {
        return TABLE;
    }

    @Override
    public String[] getColumns() {
        return COLUMNS.clone();
    }

    @Override
    public String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                + COL_HASH + " TEXT NOT NULL, "
                + COL_SIZE + " INTEGER NOT NULL, "
                + COL_PATH + " TEXT NOT NULL, "
                + COL_STATUS + " TEXT NOT NULL)";
    }

    @Override
    public String getNullColumnHack() {
        return null;
    }

    @Override
    public ContentValues toContentValues(CandidateSpec spec) {
        ContentValues values = new ContentValues();
        values.put(COL_HASH, spec.getHash());
        values.put(COL_SIZE, spec.getSize());
        // A backup of a binary that is no longer found keeps an empty path.
        values.put(COL_PATH, spec.getPath() != null ? spec.getPath() : "");
        values.put(COL_STATUS, spec.getStatus().name());
        return values;
    }

    @Override
    public CandidateSpec fromCursor(Cursor cursor) {
        return CandidateSpec.builder()
                .setHash(cursor.getString(cursor.getColumnIndexOrThrow(COL_HASH)))
                .setSize(cursor.getLong(cursor.getColumnIndexOrThrow(COL_SIZE)))
                .setPath(cursor.getString(cursor.getColumnIndexOrThrow(COL_PATH)))
                .setStatus(CandidateSpec.Status.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(COL_STATUS))))
                .build();
    }
}
