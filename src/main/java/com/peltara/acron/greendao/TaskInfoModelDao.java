package com.peltara.acron.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "tasks".
 */
public class TaskInfoModelDao extends AbstractDao<TaskInfoModel, Long> {

    public static final String TABLENAME = "tasks";

    /**
     * Properties of entity TaskInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /** The task id, the primary key "ID" that task_status.TASK_ID refers to. */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property FactoryClass = new Property(2, String.class, "factoryClass", false, "FACTORY_CLASS");
        public final static Property ScheduledAt = new Property(3, java.util.Date.class, "scheduledAt", false, "SCHEDULED_AT");
        public final static Property Info = new Property(4, String.class, "info", false, "INFO");
    }

    public TaskInfoModelDao(DaoConfig config) {
        super(config);
    }

    public TaskInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"tasks\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TAG\" TEXT NOT NULL ," + // 1: tag
                "\"FACTORY_CLASS\" TEXT NOT NULL ," + // 2: factoryClass
                "\"SCHEDULED_AT\" INTEGER NOT NULL ," + // 3: scheduledAt
                "\"INFO\" TEXT NOT NULL );"); // 4: info
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tasks\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TaskInfoModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTag());
        stmt.bindString(3, entity.getFactoryClass());
        stmt.bindLong(4, entity.getScheduledAt().getTime());
        stmt.bindString(5, entity.getInfo());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TaskInfoModel readEntity(Cursor cursor, int offset) {
        TaskInfoModel entity = new TaskInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // tag
            cursor.getString(offset + 2), // factoryClass
            new java.util.Date(cursor.getLong(offset + 3)), // scheduledAt
            cursor.getString(offset + 4) // info
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TaskInfoModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTag(cursor.getString(offset + 1));
        entity.setFactoryClass(cursor.getString(offset + 2));
        entity.setScheduledAt(new java.util.Date(cursor.getLong(offset + 3)));
        entity.setInfo(cursor.getString(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(TaskInfoModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TaskInfoModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
