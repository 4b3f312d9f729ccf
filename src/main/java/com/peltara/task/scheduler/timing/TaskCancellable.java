/*
 * Single operation cancelling a task identified by its tag.
 */
package com.peltara.task.scheduler.timing;

public interface TaskCancellable {
  public void cancelByTag(String taskTag);
}
