/*
 * Declares storage of scheduled tasks and their status records, looked up by numeric task id, with
 * the executing flag set by tag and cancellation inherited from TaskCancellable. Inserts and
 * lookups report failure through the two checked exceptions nested here, which carry only a
 * message and an optional cause.
 */
package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.timing.TaskCancellable;

import java.util.List;
import java.util.Map;

/**
 * Stores scheduled tasks and their execution status.
 */
interface TaskStatusStore extends TaskCancellable {

  Map<String, TaskInfo> getTasks();

  /**
   * Returns a long, the same id type that getTask, getStatus and deleteStatus take.
   */
  long insertTask(TaskInfo customTaskInfo) throws TaskInsertException;

  TaskInfo getTask(long taskId) throws StatusLookupException;

  void deleteStatus(long taskId);

  void updateStatus(TaskStatusRecord taskStatus);

  TaskStatusRecord getStatus(long taskId) throws StatusLookupException;

  TaskStatusRecord createStatus(String taskName, boolean runImmediate) throws StatusLookupException;

  void setExecuting(String taskTag, boolean executing);

  int getTaskCount();

  void clear();

  List<TaskStatusRecord> getAllStatuses();

  class TaskInsertException extends Exception {
    private static final long serialVersionUID = -1L;

    public TaskInsertException(String message, Throwable cause) {
      super(message, cause);
    }

    public TaskInsertException(String message) {
      super(message);
    }
  }

  class StatusLookupException extends Exception {
    private static final long serialVersionUID = -1L;

    public StatusLookupException(String message, Throwable cause) {
      super(message, cause);
    }

    public StatusLookupException(String message) {
      super(message);
    }
  }
}
