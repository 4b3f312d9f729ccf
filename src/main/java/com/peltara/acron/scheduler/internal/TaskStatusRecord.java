/*
 * Wraps the task status database model with package-level constructors, conversion of the linked
 * task info model into a TaskInfo, and value-style equals, hashCode and toString. A fresh record
 * starts with a null id and not executing. The copy constructor carries over every column and
 * tries to attach the linked task info. Reads of the last-run time return a copy of the stored
 * Date.
 */
package com.peltara.acron.scheduler.internal;

import android.database.SQLException;

import com.peltara.acron.greendao.TaskInfoModel;
import com.peltara.acron.greendao.TaskStatusModel;
import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import de.greenrobot.dao.DaoException;

import java.util.Date;

public class TaskStatusRecord extends TaskStatusModel {
  private final Logger log = LoggerFactory.getLogger(TaskStatusRecord.class);

  TaskStatusRecord(TaskInfoModel taskInfoModel, int executionCount,
                   int failureCount, Date lastExecutedAt) {
    // The superclass takes the failure count before the execution count, the reverse of this
    // constructor's parameters, and the task id column comes from the given model.
    super(null, lastExecutedAt, false, failureCount, executionCount,
          taskInfoModel.getId());
    setTaskInfoModel(taskInfoModel);
  }

  TaskStatusRecord(TaskStatusModel model) {
    super(model.getId(), model.getLastExecutedAt(), model.getIsExecuting(), model.getFailureCount(),
          model.getExecutionCount(), model.getTaskId());
    try {
      //obtain the task info
      TaskInfoModel taskInfoModel = model.getTaskInfoModel();
      this.setTaskInfoModel(taskInfoModel);
    } catch (DaoException e) {
      log.warn("Created a TaskStatus without TaskInfo");
    }
  }

  public TaskInfo getTaskInfo() {
    TaskInfo taskInfo = null;
    // Returns null when there is no linked model or when conversion throws SQLException.
    try {
      TaskInfoModel taskInfoModel = this.getTaskInfoModel();
      if (taskInfoModel == null) {
        return null;
      }
      taskInfo = JobInfoFactory.toTaskInfo(taskInfoModel);
    } catch (SQLException e) {
      log.warn("Could not get TaskInfo from TaskStatus. ", e);
    }
    return taskInfo;
  }

  void incrementExecutionCount() {
    this.setExecutionCount(this.getExecutionCount() + 1);
  }

  public boolean isExecuting() {
    return this.getIsExecuting();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TaskStatusRecord)) {
      return false;
    }

    TaskStatusRecord that = (TaskStatusRecord) o;

    return this.getId().equals(that.getId())
           && this.getTaskId() == that.getTaskId()
           && this.getExecutionCount() == that.getExecutionCount()
           && this.getFailureCount() == that.getFailureCount()
           && this.isExecuting() == that.isExecuting()
           && this.getLastExecutedAt().equals(that.getLastExecutedAt());

  }

  @Override
  public Date getLastExecutedAt() {
    // Returns a clone so callers cannot change the stored Date; equals, hashCode and toString all
    // go through this copy.
    return (Date) super.getLastExecutedAt().clone();
  }

  @Override
  public int hashCode() {
    int result = getId().intValue();
    result = 31 * result + (getTaskInfo() != null ? getTaskInfo().hashCode() : 0);
    result = 31 * result + getExecutionCount();
    result = 31 * result + getFailureCount();
    result = 31 * result + getLastExecutedAt().hashCode();
    result = 31 * result + (isExecuting() ? 1 : 0);
    result = 31 * result + Long.valueOf(getTaskId()).intValue();
    return result;
  }

  @Override
  public String toString() {
    return "TaskStatus{"
           + "mTaskId="
           + getTaskId()
           + ", mExecutionCount="
           + getExecutionCount()
           + ", mFailureCount="
           + getFailureCount()
           + ", mLastExecutedAt="
           + getLastExecutedAt()
           + ", mIsExecuting="
           + isExecuting()
           + '}';
  }
}
