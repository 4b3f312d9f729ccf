/*
 * Persists task definitions and their run status in two greenDAO tables: task info keyed by task
 * id, and status rows found through their TaskId column. Tags are turned into ids with
 * JobInfoFactory.getTaskId, and the statuses handed out are TaskStatusRecord objects, a subclass
 * of TaskStatusModel, so they can be written back through the status DAO. insertTask writes the
 * info row and then creates or refreshes its status row; createStatus and setExecuting only change
 * a status row that already exists. Every public method except the constructor is synchronized on
 * the store. Query failures in getTasks, getTaskCount and getAllStatuses become empty results,
 * while createStatus, getStatus, getTask and insertTask throw checked exceptions.
 */
package com.peltara.acron.scheduler.internal;

import android.database.sqlite.SQLiteException;

import com.peltara.acron.greendao.TaskInfoModel;
import com.peltara.acron.greendao.TaskInfoModelDao;
import com.peltara.acron.greendao.TaskStatusModel;
import com.peltara.acron.greendao.TaskStatusModelDao;
import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores task info and task status in the database.
 */
class DatabaseTaskStore implements TaskStatusStore {

    private final Logger logger;
    private final DaoProvider daoProvider;

    public DatabaseTaskStore() throws SQLException {
        this(DaoProvider.getInstance());
    }

    /**
     * The public constructor passes the shared DaoProvider instance; this one accepts any
     * provider, and every DAO used below comes from it.
     */
    DatabaseTaskStore(DaoProvider daoProvider) {
        logger = LoggerFactory.getLogger(DatabaseTaskStore.class);
        this.daoProvider = daoProvider;
    }

    @Override
    public synchronized void setExecuting(String tag, boolean isExecuting) {
        // Status rows are looked up by the numeric id derived from the tag, never by the tag
        // itself.
        long id = JobInfoFactory.getTaskId(tag);

        TaskStatusRecord taskStatusRecord = null;
        TaskStatusModel taskStatusModel = null;
        try {
            // getStatus throws instead of returning null when no row matches, so a missing row
            // ends up in the catch, leaves the record null and returns at the next check.
            taskStatusRecord = getStatus(id);
        } catch (StatusLookupException e) {
            logger.debug("TaskStatus fetch exception = " + e);
        }
        if (taskStatusRecord == null) {
            logger.debug("TaskStatus doesn't exist for " + tag);
            return;
        }
        taskStatusModel = taskStatusRecord; //taskStatusRecord is taskStatusModel in reality
        taskStatusModel.setIsExecuting(isExecuting);
        try {
            // updateInTx writes by the primary key of the row read above; failures are only
            // logged, so the caller sees no error.
            daoProvider.getTaskStatusModelDao().updateInTx(taskStatusModel);
        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Update executing status exception: cannot open database.", sqlitEx);
        } catch (RuntimeException runTimeEx) {
            logger.error("Runtime exception while updating task status.", runTimeEx);
        }
    }


    /**
     * Records an execution of the task with the given tag and updates its failure count.
     *
     * @param tag task identifying tag
     * @param success whether the execution succeeded
     * @return the updated task status
     */
    @Override
    public synchronized TaskStatusRecord createStatus(String tag, boolean success) throws StatusLookupException {

        long id = JobInfoFactory.getTaskId(tag);
        TaskInfo taskInfo = null;
        try {
            // getTask throws when no task has this id, and that is rethrown here with the first
            // exception's text in the message.
            taskInfo = getTask(id);
        } catch (StatusLookupException e) {
            throw new StatusLookupException("TaskInfo fetch exception " + e);
        }

        if (taskInfo == null) {
            logger.warn("saveExecutionResult: No task found for task tag " + tag);
            return null;

        }

        TaskStatusRecord taskStatusRecord = null;
        TaskStatusModel taskStatusModel = null;
        try {
            // The lookup uses the id stored in the task info, which is the same id that was
            // derived from the tag.
            taskStatusRecord = getStatus(taskInfo.getId());
        } catch (StatusLookupException e) {
            throw new StatusLookupException("TaskStatus fetch exception = " + e);
        }
        if (taskStatusRecord == null) {
            logger.warn("Can not save task status for " + tag);
            return null;
        }
        taskStatusModel = taskStatusRecord;  //taskStatusRecord is taskStatusModel in reality
        // Every call counts as one finished run, whatever the outcome: the time is set to now, the
        // execution count goes up by one and the executing flag is cleared.
        taskStatusModel.setLastExecutedAt(new Date());
        taskStatusRecord.incrementExecutionCount();
        taskStatusModel.setIsExecuting(false);

        // The failure count tracks consecutive failures. Two failures followed by a success give
        // 1, 2, 0; a third failure instead gives 3.
        if (success) {
            taskStatusModel.setFailureCount(0);
        } else {
            taskStatusModel.setFailureCount(taskStatusModel.getFailureCount() + 1);
        }
        TaskStatusRecord taskStatusRecord2 = (TaskStatusRecord) taskStatusModel;
        try {
            // insertOrReplace writes the whole row, so all the changes above are stored together;
            // a database error is logged and rethrown as StatusLookupException.
            daoProvider.getTaskStatusModelDao().insertOrReplaceInTx(taskStatusRecord2);
        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Exception while saving execution result: unable to open database or " +
                         "database internal error.", sqlitEx);
            throw new StatusLookupException("Exception while saving execution result: unable to " +
                                                    "open database or" +
                    "database internal error.", sqlitEx);
        }
        logger.debug(
                "Added/Updated task status for " + taskInfo.getTag() + " execution/failure: " +
                taskStatusRecord2.getExecutionCount() + "/" +
                taskStatusRecord2.getFailureCount());
        return taskStatusRecord2;
    }

    /**
     * Removes all task data from the database.
     */
    @Override
    public synchronized void clear() {
        logger.debug("Clearing all tasks and task status");
        daoProvider.clearAll();
    }

    @Override
    public synchronized void deleteStatus(long taskId) {

        logger.debug("Removing task " + taskId);
        TaskStatusRecord taskStatusRecord = null;
        try {
            // A failed lookup leaves the record null and the status delete below runs with it; the
            // NullPointerException clause there keeps such a failure from stopping the task info
            // delete.
            taskStatusRecord = getStatus(taskId);
        } catch (StatusLookupException e) {
            logger.debug("TaskStatusModel fetch exception = " + e);
        }
        //remove from TaskStatusModel
        try {
            TaskStatusModel taskStatusModel = taskStatusRecord;
            daoProvider.getTaskStatusModelDao().deleteInTx(taskStatusModel);
        } catch (DaoException | SQLiteException | NullPointerException sqlitEx) {
            logger.error("Removing task status exception: cannot open database or key is null",
                         sqlitEx);
        }
        //remove from TaskInfoModel
        try {
            // Task info is deleted by primary key, so it is removed even when no status row was
            // found.
            daoProvider.getTaskInfoModelDao().deleteByKeyInTx(taskId);
        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Removing task info exception: cannot open database or key is null", sqlitEx);
        }
    }

    @Override
    public synchronized Map<String, TaskInfo> getTasks() {
        // The same empty map is returned when the query fails and when there are no tasks.
        Map<String, TaskInfo> taskMap = new HashMap<>();

        List<TaskInfoModel> list = null;
        try {
            QueryBuilder<TaskInfoModel> qb = daoProvider.getTaskInfoModelDao().queryBuilder();
            // Rows are ordered by ascending id, so if two rows share a tag the later put wins:
            // with ids 3 and 7 under one tag, the map keeps the task with id 7.
            qb.orderAsc(TaskInfoModelDao.Properties.Id);
            list = qb.build().forCurrentThread().list();

        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Exception for getting list of taskInfo: unable to open database.", sqlitEx);
            return taskMap;
        }
        if (list == null || list.isEmpty()) {
            return taskMap;
        }

        for (TaskInfoModel taskInfoModel : list) {
            TaskInfo taskInfo = JobInfoFactory.toTaskInfo(taskInfoModel);
            taskMap.put(taskInfoModel.getTag(), taskInfo);
        }
        return taskMap;
    }

    @Override
    public synchronized long insertTask(TaskInfo taskInfo) throws TaskInsertException {

        // Null is rejected before anything is written.
        if (taskInfo == null) {
            throw new TaskInsertException("TaskInfo can not be null");
        }
        //Taskinfo
        TaskInfoModel taskInfoModel;
        try {
            taskInfoModel = JobInfoFactory.toTaskInfoModel(taskInfo);
            // insertOrReplace overwrites an existing row with the same id, so inserting the same
            // task again updates it rather than adding a second row.
            daoProvider.getTaskInfoModelDao().insertOrReplaceInTx(taskInfoModel);
        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("TaskInfo cannot be saved because of database issue.", sqlitEx);
            throw new TaskInsertException("Failed to update task in database", sqlitEx);
        }

        // Detach cached task status entities before fetching from the database
        try {
            daoProvider.getTaskStatusModelDao().detachAll();
        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Could not clear cached task status because of database issue.", sqlitEx);
            throw new TaskInsertException("Failed to clear cached task status in database", sqlitEx);
        }
        //TaskStatusRecord
        TaskStatusRecord taskStatusRecord = null;
        TaskStatusModel taskStatusModel = null;
        try {
            // For a new task no status row exists and getStatus throws; that is only logged here,
            // so the code goes on to the create branch.
            taskStatusRecord = getStatus(taskInfo.getId());
        } catch (StatusLookupException e) {
            logger.debug("TaskStatus fetch exception = " + e);
        }
        if (taskStatusRecord == null) {
            // A new status row is built from the saved model, with both counter arguments zero and
            // the task's scheduled time.
            taskStatusModel = new TaskStatusRecord(taskInfoModel, 0, 0, taskInfoModel.getScheduledAt());
        } else {
            // An existing status keeps its counters; only its last-executed time is reset to the
            // task's scheduled time.
            taskStatusRecord.setLastExecutedAt(taskInfo.getScheduledAt());
            taskStatusModel = taskStatusRecord;
        }

        try {
            daoProvider.getTaskStatusModelDao().insertOrReplaceInTx(taskStatusModel);
        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Task status cannot be saved because of database issue.", sqlitEx);
            throw new TaskInsertException("Failed to update task status in database", sqlitEx);
        }

        // The id returned is the one already set on the caller's TaskInfo, not one assigned by the
        // database.
        return taskInfo.getId();
    }

    @Override
    synchronized public void cancelByTag(String tag) {

        // This only logs a dump of every stored task and its status, each line prefixed with the
        // tag. Nothing is cancelled or deleted.
        Map<String, TaskInfo> taskMap = getTasks();
        logger.debug(tag + "TaskStore DUMP begins");
        // getTaskCount is synchronized too; the store's lock is reentrant, so this nested call
        // goes ahead on the same thread.
        logger.debug(tag + "TaskStore has " + getTaskCount() + " task(s) stored:");
        for (TaskInfo taskInfo : taskMap.values()) {
            logger.debug(tag + " task id " + taskInfo.getId() + " : " + taskInfo);
            TaskStatusRecord taskStatus = null;
            try {
                taskStatus = getStatus(taskInfo.getId());
            } catch (StatusLookupException e) {
                logger.debug("TaskStatus fetch exception = " + e);
            }
            logger.debug(tag + " TaskStatus " + taskStatus);
        }
        logger.debug(tag + "Task Store DUMP ends");
    }

    @Override
    public synchronized int getTaskCount() {
        int listSize = 0;
        try {
            final QueryBuilder<TaskInfoModel> qb = daoProvider.getTaskInfoModelDao().queryBuilder();
            // Every row is loaded and counted. A database error returns 0, the same value as an
            // empty table.
            List<TaskInfoModel> list = qb.build().forCurrentThread().list();
            listSize = list.size();

        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Unable to get Tasks count: cannot open database", sqlitEx);
        }
        return listSize;
    }

    @Override
    public synchronized TaskStatusRecord getStatus(long taskId) throws StatusLookupException {

        TaskStatusModel taskStatusModel = null;
        try {
            // A query error and a missing row both become StatusLookupException, so this method
            // returns a record or throws, never null.
            taskStatusModel = fetchTaskStatusModel(taskId);
        } catch (StatusLookupException e) {
            throw new StatusLookupException("Error in getting TaskStatusModel");
        }
        if(taskStatusModel == null) {
            throw new StatusLookupException("TaskStatusModel should not be null");
        }
        return new TaskStatusRecord(taskStatusModel);
    }

    @Override
    public synchronized TaskInfo getTask(long taskId) throws StatusLookupException {

        QueryBuilder<TaskInfoModel> qb = null;
        TaskInfoModel taskInfoModel = null;
        try {
            qb = daoProvider.getTaskInfoModelDao().queryBuilder();
            qb.where(TaskInfoModelDao.Properties.Id.eq(taskId));
            // unique() returns null for no match, and a DaoException when more than one row
            // matches, which is caught below.
            taskInfoModel = qb.build().forCurrentThread().unique();

            if (taskInfoModel == null) {
                throw new StatusLookupException("taskInfoModel should not be null");
            }
            return JobInfoFactory.toTaskInfo(taskInfoModel);

        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Exception: unable to open database or task is not unique with task id-"
                                 + taskId, sqlitEx);
            throw new StatusLookupException("Exception: unable to open database or task is not unique " +
                    "with task id-" + taskId, sqlitEx);
        }
    }

    synchronized private TaskStatusModel fetchTaskStatusModel(long taskId) throws StatusLookupException {

        QueryBuilder<TaskStatusModel> qb = null;
        TaskStatusModel taskStatusModel = null;
        try {
            qb = daoProvider.getTaskStatusModelDao().queryBuilder();
            qb.where(TaskStatusModelDao.Properties.TaskId.eq(taskId));
            // Null means the task has no status row. More than one row for the task id raises
            // DaoException, which is rethrown as StatusLookupException.
            taskStatusModel = qb.build().forCurrentThread().unique();
            return taskStatusModel;

        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Exception while getting task status: cannot open database or task status " +
                    "is not unique with task id : " + taskId, sqlitEx);
            throw new StatusLookupException("Exception while getting task status: cannot open database " +
                    "or task status is not unique with task id : " + taskId, sqlitEx);
        }
    }

    @Override
    public synchronized void updateStatus(TaskStatusRecord taskStatusRecord) {

        // The failure count is reset to zero whatever the caller set; the rest of the record is
        // written as given and inserted if no row has its key.
        taskStatusRecord.setFailureCount(0);
        TaskStatusModel taskStatusModel = taskStatusRecord;
        try {
            daoProvider.getTaskStatusModelDao().insertOrReplaceInTx(taskStatusModel);
        } catch (DaoException | SQLiteException sqlitEx) {

            logger.error("Exception while saving failure count: unable to open database or database internal error.", sqlitEx);
        }
    }

    @Override
    public synchronized List<TaskStatusRecord> getAllStatuses() {

        List<TaskStatusRecord> taskStatusRecordList = new ArrayList<>();
        List<TaskStatusModel> list = null;
        try {
            QueryBuilder<TaskStatusModel> qb = daoProvider.getTaskStatusModelDao().queryBuilder();
            // Reads every status row; a query error returns the empty list.
            list = qb.build().forCurrentThread().list();
        } catch (DaoException | SQLiteException sqlitEx) {
            logger.error("Exception for getting list of task status: unable to open database.", sqlitEx);
            return taskStatusRecordList;
        }
        if (list == null || list.isEmpty()) {
            return taskStatusRecordList;
        }

        for (TaskStatusModel taskStatusModel : list) {
            // Null entries are skipped, so the result holds only records.
            if (taskStatusModel == null) {
                continue;
            }
            taskStatusRecordList.add(new TaskStatusRecord(taskStatusModel));
        }
        return taskStatusRecordList;
    }
}
