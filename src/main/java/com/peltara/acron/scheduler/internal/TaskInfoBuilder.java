/*
 * Builds a TaskInfo by calling build on the given TaskInfo.Builder.
 */
package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;

public class TaskInfoBuilder {

    public TaskInfo build(TaskInfo.Builder builder) {
        return builder.build();
    }
}
