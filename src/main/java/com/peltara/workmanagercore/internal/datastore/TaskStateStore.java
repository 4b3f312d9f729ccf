package com.peltara.workmanagercore.internal.datastore;

/** Keeps, per task tag, when the task was last scheduled. */
public interface TaskStateStore {
  /** Records now as the task's last scheduling time. */
  void markScheduled(String tag);

  /** The task's last scheduling time in epoch milliseconds, 0 if never scheduled. */
  long getLastScheduledTime(String tag);

  /** Forgets the task. */
  void remove(String tag);

  /** Forgets all tasks. */
  void clear();
}
