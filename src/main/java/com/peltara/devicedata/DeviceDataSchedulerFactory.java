package com.peltara.devicedata;

import android.content.Context;

import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;

/**
 * Creates the device data scheduler. The task scheduler finds it by this class name when the daily
 * task or a one-shot run is due.
 */
public class DeviceDataSchedulerFactory implements TaskExecutorFactory {

    private final Context context;

    public DeviceDataSchedulerFactory(Context context) {
        this.context = context;
    }

    public DeviceDataScheduler create() {
        return new com.peltara.devicedata.collect.DeviceDataScheduler(context);
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return new com.peltara.devicedata.collect.DeviceDataScheduler(context);
    }
}
