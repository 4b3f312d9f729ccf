/*
 * Applies one schema step, chosen by the target version, to the task database. Version 2 drops all
 * tables through DaoMaster and recreates the tasks and task_status tables empty, so every stored
 * task is lost. Versions 3 to 6 scan the tasks table and delete each row whose factory class
 * cannot be loaded or does not implement TaskExecutorFactory. Any other version only logs a
 * warning.
 */
package com.peltara.acron.scheduler.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.acron.greendao.DaoMaster;
import com.peltara.acron.greendao.TaskInfoModelDao;
import com.peltara.acron.greendao.TaskStatusModelDao;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskExecutorFactory;

import java.util.ArrayList;
import java.util.List;

class TaskDatabaseMigrator {
    private final Logger logger = LoggerFactory.getLogger(TaskDatabaseMigrator.class);

    /**
     * Migrates the task database to the given version: version 2 recreates the tables,
     * versions 3 to 6 remove tasks whose factory class is no longer valid.
     */
    public void migrate(SQLiteDatabase db, int newVersion) {
        switch (newVersion) {
            case 2:
                logger.info("migrating to version: {} attempting to drop and recreate tables", newVersion);
                recreateTables(db);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                logger.info("migrating to version: {} attempting to clear deprecated classes", newVersion);
                removeDeprecatedTasks(db);
                break;
            default:
                logger.warn("unknown migrate version: {} doing nothing", newVersion);
                break;
        }
    }

    private void removeDeprecatedTasks(final SQLiteDatabase db) {
        final List<String> deprecated = new ArrayList<>();
        // With no columns, selection or ordering given, the query returns every column of every
        // row.
        Cursor c = db.query("tasks", null, null, null, null, null, null);
        if (c != null) {
            while(c.moveToNext()) {
                // Column indexes are looked up again for each row; getColumnIndex returns -1 for a
                // column that does not exist.
                int idxId = c.getColumnIndex(TaskInfoModelDao.Properties.Id.columnName);
                String factoryClass = c.getString(c.getColumnIndex(TaskInfoModelDao.Properties.FactoryClass.columnName));

                try {
                    // Class.forName loads and initializes the named class; a class that loads but
                    // is not a TaskExecutorFactory is removed as well.
                    if (!TaskExecutorFactory.class.isAssignableFrom(Class.forName(factoryClass))) {
                        logger.debug("Removing task because associated factoryClass={} is not a TaskExecutorFactory", factoryClass);
                        // Ids are collected here and deleted only after the cursor is closed, so
                        // no rows are removed while the cursor is still iterating over them.
                        deprecated.add(c.getString(idxId));
                    }
                } catch (ClassNotFoundException e) {
                    logger.debug("Removing task because associated factoryClass={} is deprecated ", factoryClass);
                    deprecated.add(c.getString(idxId));
                }
            }
            c.close();
        }

        for(String id : deprecated) {
            // Each id is deleted in its own statement, passed as a bound ? argument.
            String selection = TaskInfoModelDao.Properties.Id.columnName + "=?";
            db.delete("tasks", selection, new String[]{id});
        }
    }

    private void recreateTables(SQLiteDatabase db) {
        // Passing true drops with IF EXISTS; the create calls then pass false, because the tables
        // have just been dropped.
        DaoMaster.dropAllTables(db, true);
        TaskInfoModelDao.createTable(db, false);
        TaskStatusModelDao.createTable(db, false);
    }
}
