/*
 * Maps TaskStatusModel entities to rows of the task_status table through greenDAO's AbstractDao,
 * converting each field to or from an SQLite column by its position. Plain loads go through
 * readEntity and bindValues. The deep variants build a SELECT that left-joins the tasks table on
 * TASK_ID, so one cursor row carries the status columns followed by the task columns, and
 * loadCurrentDeep splits that row by column offset. The deep queries need the DaoSession given to
 * the two-argument constructor, because they ask it for the TaskInfoModelDao's columns and reader.
 */
package com.peltara.acron.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table "task_status".
*/
public class TaskStatusModelDao extends AbstractDao<TaskStatusModel, Long> {

    public static final String TABLENAME = "task_status";

    /**
     * Properties of entity TaskStatusModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are column positions: bindValues binds ordinal plus one, because SQLite
         * parameters start at 1, and readEntity reads offset plus ordinal; Id is the primary key,
         * stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The Date is stored as epoch milliseconds and the boolean below as 0 or 1, both in
         * INTEGER columns.
         */
        public final static Property LastExecutedAt = new Property(1, java.util.Date.class, "lastExecutedAt", false, "LAST_EXECUTED_AT");
        public final static Property IsExecuting = new Property(2, boolean.class, "isExecuting", false, "IS_EXECUTING");
        public final static Property FailureCount = new Property(3, int.class, "failureCount", false, "FAILURE_COUNT");
        public final static Property ExecutionCount = new Property(4, int.class, "executionCount", false, "EXECUTION_COUNT");
        public final static Property TaskId = new Property(5, long.class, "taskId", false, "TASK_ID");
    }

    /**
     * Set only by the two-argument constructor; getSelectDeep and loadCurrentDeep read DAOs from
     * it, so the deep queries need a DAO built that way.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and then cached; it ends with a space, so callers can append a WHERE
     * clause directly.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The T0 task columns come after all T status columns, which is why loadCurrentDeep
            // starts reading the task at getAllColumns().length.
            SqlUtils.appendColumns(builder, "T0", daoSession.getTaskInfoModelDao().getAllColumns());
            builder.append(" FROM task_status T");
            // A LEFT JOIN keeps status rows that have no matching task row; for those rows the T0
            // columns are NULL.
            builder.append(" LEFT JOIN tasks T0 ON T.\"TASK_ID\"=T0.\"ID\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected TaskStatusModel loadCurrentDeep(Cursor cursor, boolean lock) {
        // Single loads pass lock true. loadAllDeepFromCursor passes false because it already holds
        // the identity scope lock for the whole batch.
        TaskStatusModel entity = loadCurrent(cursor, 0, lock);
        // Example: the status table has six columns, so the joined task columns start at cursor
        // index 6.
        int offset = getAllColumns().length;

        TaskInfoModel taskInfoModel = loadCurrentOther(daoSession.getTaskInfoModelDao(), cursor, offset);
         // The task is attached only when the joined columns yielded one, so a status row without
         // a task keeps its existing taskInfoModel.
         if(taskInfoModel != null) {
            entity.setTaskInfoModel(taskInfoModel);
        }

        return entity;    
    }

    public TaskStatusModel loadDeep(Long key) {
        // The key is bound as one argument, so exactly one primary-key column is required.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the T."_id"=? condition, so the single bound argument is the key's decimal text;
        // for example, key 42 binds "42".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new TaskStatusModel objects. */
    public List<TaskStatusModel> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<TaskStatusModel> list = new ArrayList<TaskStatusModel>(count);
        
        // An empty cursor skips the locking and returns the empty list sized to zero.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                identityScope.lock();
                // The lock is held across the whole loop so that each row can be read without
                // locking; reserveRoom prepares the scope for count entities.
                identityScope.reserveRoom(count);
            }
            
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<TaskStatusModel> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<TaskStatusModel> queryDeep(String where, String... selectionArg) {
        // The caller's text is appended unchanged after the cached SELECT, so it must start with a
        // clause such as WHERE; values belong in selectionArg behind ? placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    public TaskStatusModelDao(de.greenrobot.dao.internal.DaoConfig config) {
        super(config);
    }
    
    public TaskStatusModelDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TASK_ID is UNIQUE, so each task has at most one status row; the NOT NULL columns match
        // the primitive fields, which readEntity reads without null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"task_status\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LAST_EXECUTED_AT\" INTEGER NOT NULL ," + // 1: lastExecutedAt
                "\"IS_EXECUTING\" INTEGER NOT NULL ," + // 2: isExecuting
                "\"FAILURE_COUNT\" INTEGER NOT NULL ," + // 3: failureCount
                "\"EXECUTION_COUNT\" INTEGER NOT NULL ," + // 4: executionCount
                "\"TASK_ID\" INTEGER NOT NULL UNIQUE );"); // 5: taskId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"task_status\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TaskStatusModel entity) {
        // Clearing first means a null id leaves parameter 1 NULL rather than holding a value from
        // an earlier bind; SQLite then assigns the row id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Requires a non-null lastExecutedAt; its Date is written as epoch milliseconds into a NOT
        // NULL column.
        stmt.bindLong(2, entity.getLastExecutedAt().getTime());
        stmt.bindLong(3, entity.getIsExecuting() ? 1L: 0L);
        stmt.bindLong(4, entity.getFailureCount());
        stmt.bindLong(5, entity.getExecutionCount());
        stmt.bindLong(6, entity.getTaskId());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TaskStatusModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }    

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public Long readKey(Cursor cursor, int offset) {
        // Offset 0 is _id; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public TaskStatusModel readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so the same method reads a plain row at offset
        // 0 or the status part of a joined row; any non-zero IS_EXECUTING reads as true.
        TaskStatusModel entity = new TaskStatusModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            new java.util.Date(cursor.getLong(offset + 1)), // lastExecutedAt
            cursor.getShort(offset + 2) != 0, // isExecuting
            cursor.getInt(offset + 3), // failureCount
            cursor.getInt(offset + 4), // executionCount
            cursor.getLong(offset + 5) // taskId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TaskStatusModel entity, int offset) {
        // Refills an existing instance in place, reading the columns in the same order as the
        // constructing variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLastExecutedAt(new java.util.Date(cursor.getLong(offset + 1)));
        entity.setIsExecuting(cursor.getShort(offset + 2) != 0);
        entity.setFailureCount(cursor.getInt(offset + 3));
        entity.setExecutionCount(cursor.getInt(offset + 4));
        entity.setTaskId(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TaskStatusModel entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and therefore aliases SQLite's rowid, so the returned row
        // id is the entity's new id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Detaches all cached entities, so the next reads load them from the database. */
    public void detachAll() {
        // Without an identity scope nothing is cached, so there is nothing to clear.
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    @Override
    protected void attachEntity(TaskStatusModel entity) {
        super.attachEntity(entity);
        // Runs after the base attach, so every entity this DAO attaches carries the DAO's session.
        entity.__setDaoSession(daoSession);
    }
    
}
