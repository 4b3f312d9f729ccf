package com.peltara.acron.greendao;

import de.greenrobot.dao.DaoException;

import java.util.Date;

/**
 * Entity mapped to table "task_status": execution counts, last run time and the executing flag of
 * one task, with a to-one relation to its TaskInfoModel through taskId.
 */
public class TaskStatusModel {

    private Long id;
    private Date lastExecutedAt;
    private boolean isExecuting;
    private int failureCount;
    private int executionCount;
    private long taskId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private TaskInfoModel taskInfoModel;
    private Long taskInfoModel__resolvedKey;

    public TaskStatusModel() {
    }

    public TaskStatusModel(Long id) {
        this.id = id;
    }

    public TaskStatusModel(Long id, Date lastExecutedAt, boolean isExecuting, int failureCount,
                           int executionCount, long taskId) {
        this.id = id;
        this.lastExecutedAt = lastExecutedAt;
        this.isExecuting = isExecuting;
        this.failureCount = failureCount;
        this.executionCount = executionCount;
        this.taskId = taskId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getLastExecutedAt() {
        return lastExecutedAt;
    }

    public void setLastExecutedAt(Date lastExecutedAt) {
        this.lastExecutedAt = lastExecutedAt;
    }

    public boolean getIsExecuting() {
        return isExecuting;
    }

    public void setIsExecuting(boolean isExecuting) {
        this.isExecuting = isExecuting;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }

    public int getExecutionCount() {
        return executionCount;
    }

    public void setExecutionCount(int executionCount) {
        this.executionCount = executionCount;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /**
     * To-one relationship, resolved on first access. A detached entity whose relation was never
     * set throws DaoException.
     */
    public TaskInfoModel getTaskInfoModel() {
        long __key = this.taskId;
        if (taskInfoModel__resolvedKey == null || !taskInfoModel__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TaskInfoModelDao targetDao = daoSession.getTaskInfoModelDao();
            TaskInfoModel taskInfoModelNew = targetDao.load(__key);
            synchronized (this) {
                taskInfoModel = taskInfoModelNew;
                taskInfoModel__resolvedKey = __key;
            }
        }
        return taskInfoModel;
    }

    public void setTaskInfoModel(TaskInfoModel taskInfoModel) {
        if (taskInfoModel == null) {
            throw new DaoException("To-one property 'taskId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.taskInfoModel = taskInfoModel;
            taskId = taskInfoModel.getId();
            taskInfoModel__resolvedKey = taskId;
        }
    }
}
