/*
 * Builds a TaskInfo by handing the work to the builder passed in.
 */
package com.peltara.t.tasks;

import com.peltara.acron.scheduler.task.TaskInfo;

public class TaskInfoFactory {

    public TaskInfo build(TaskInfo.Builder builder) {
        return builder.build();
    }
}
