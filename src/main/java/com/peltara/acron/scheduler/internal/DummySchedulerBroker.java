/*
 * Implements TaskStore with no storage behind it, for AcronRuntime.getTaskStore to return when the
 * ORM-backed store cannot be built. Queries report nothing scheduled, no status and an empty task
 * map, and commands do nothing.
 */
package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

class DummySchedulerBroker implements TaskStore {

    private final Logger logger = LoggerFactory.getLogger(DummySchedulerBroker.class);

    @Override
    public boolean isScheduled(TaskInfo task) {
        return false;
    }

    @Override
    public boolean scheduleTask(TaskInfo taskInfo) {
        // Nothing can be stored, so nothing is scheduled.
        return false;
    }

    @Override
    public void runById(long taskId) {
    }

    @Override
    public void runByTag(String tag) {
    }

    @Override
    public void cancel(String tag) {
    }

    @Override
    public TaskStatusRecord getTaskStatusByTag(String tag) {
        return null;
    }

    @Override
    public void cancelByTag(String tag) {
        // Only logs this instance with the tag, so a dump shows that this store is the one in use.
        logger.debug("\n" + tag + " ******* " + this + " is DummySchedulerBroker ******");
    }

    @Override
    public void clearAll() {
    }

    @Override
    public Map<String, TaskInfo> getAllTasks() {
        // Returns a new empty HashMap on each call rather than a shared instance.
        return new HashMap<>();
    }

    @Override
    public void refresh() {
    }
}
