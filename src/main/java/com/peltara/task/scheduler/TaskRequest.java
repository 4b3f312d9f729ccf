/*
 * Immutable pair of a task tag and its TaskExtra, both set once by the constructor and read
 * through getters.
 */
package com.peltara.task.scheduler;

import com.peltara.acron.scheduler.task.TaskExtra;

public class TaskRequest {
  final String tag;
  final TaskExtra extra;

  public TaskRequest(String tag, TaskExtra extra) {
    this.tag = tag;
    this.extra = extra;
  }

  public TaskExtra getExtra() {
    return extra;
  }

  public String getTag() {
    return tag;
  }
}
