package com.peltara.logmanagercore.internal.encryption;

import android.content.Context;

import com.peltara.logmanagercore.EncryptionScheduler;
import com.peltara.task.scheduler.SchedulerProvider;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;

/**
 * Creates the periodic log encryption task. The task scheduler finds it by this class name when
 * the task is due.
 */
public class PeriodicEncryptionSchedulerFactory implements TaskExecutorFactory {

    public EncryptionScheduler create() {
        return newTask();
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return newTask();
    }

    private PeriodicEncryptionTask newTask() {
        return new PeriodicEncryptionTask(new SchedulerProvider().getScheduler());
    }
}
