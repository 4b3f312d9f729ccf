package com.peltara.task.serialization;

import com.peltara.acron.scheduler.task.TaskInfo;

/**
 * Class that creates a {@link TaskInfo.Builder} instance.
 *
 */
public class TaskInfoBuilderFactory {
  /**
   * Every call returns a fresh builder for the given tag and task class.
   */
  public TaskInfo.Builder createBuilder(String tag, Class<?> taskClazz) {
    return new TaskInfo.Builder(tag, taskClazz);
  }
}
