package com.peltara.workmanagercore.internal.datastore;

import com.peltara.acron.scheduler.task.TaskInfo;

/** Store for storing {@link TaskInfo} objects. */
public interface TaskInfoStore {
  /** Adds/Updates the tasks with the provided key. */
  void put(String key, TaskInfo taskInfo);

  /** Retrieves the task from the provided key. */
  TaskInfo get(String key);

  /** Removes the task from the store. */
  void remove(String key);

  /** Removes all tasks from the store. */
  void clear();
}
