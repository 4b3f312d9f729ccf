package com.peltara.devicecheckin;

import android.content.Context;

import com.peltara.devicecheckin.checkin.DeviceCheckInTaskRunner;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;

/**
 * Creates the device check-in scheduler. The task scheduler finds it by this class name when the
 * check-in task is due.
 */
public class DeviceCheckInSchedulerFactory implements TaskExecutorFactory {

    private final Context context;

    public DeviceCheckInSchedulerFactory(Context context) {
        this.context = context;
    }

    public DeviceCheckIn create() {
        return new DeviceCheckInTaskRunner(context);
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return new DeviceCheckInTaskRunner(context);
    }
}
