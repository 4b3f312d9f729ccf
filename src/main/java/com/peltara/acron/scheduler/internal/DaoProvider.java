package com.peltara.acron.scheduler.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.peltara.acron.greendao.DaoMaster;
import com.peltara.acron.greendao.DaoSession;
import com.peltara.acron.greendao.TaskInfoModelDao;
import com.peltara.acron.greendao.TaskStatusModelDao;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.sql.SQLException;

/**
 * Opens the task database once and hands out its DAOs.
 */
class DaoProvider {
    static final String DATABASE_NAME = "acron_tasks.db";

    private static DaoProvider instance;

    private final DaoSession daoSession;

    /**
     * Opens the database with the context of the Acron runtime on first use.
     *
     * @throws SQLException when there is no context yet or the database cannot be opened
     */
    static synchronized DaoProvider getInstance() throws SQLException {
        if (instance == null) {
            Context context = AcronRuntime.getInstance().getContext();
            if (context == null) {
                throw new SQLException("Acron has no context to open the task database");
            }
            try {
                instance = new DaoProvider(new TaskDatabaseHelper(context).getWritableDatabase());
            } catch (SQLiteException e) {
                throw new SQLException("Cannot open the task database", e);
            }
        }
        return instance;
    }

    DaoProvider(SQLiteDatabase db) {
        daoSession = new DaoMaster(db).newSession();
    }

    TaskInfoModelDao getTaskInfoModelDao() {
        return daoSession.getTaskInfoModelDao();
    }

    TaskStatusModelDao getTaskStatusModelDao() {
        return daoSession.getTaskStatusModelDao();
    }

    /** Deletes every task and task status row and forgets the cached entities. */
    void clearAll() {
        daoSession.getTaskStatusModelDao().deleteAll();
        daoSession.getTaskInfoModelDao().deleteAll();
        daoSession.clear();
    }

    /** Upgrades step by step, so each version's migration runs once. */
    static class TaskDatabaseHelper extends DaoMaster.OpenHelper {
        private final Logger logger = LoggerFactory.getLogger(TaskDatabaseHelper.class);

        TaskDatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            logger.info("Upgrading task database from version {} to {}", oldVersion, newVersion);
            TaskDatabaseMigrator migrator = new TaskDatabaseMigrator();
            for (int version = oldVersion + 1; version <= newVersion; version++) {
                migrator.migrate(db, version);
            }
        }
    }
}
