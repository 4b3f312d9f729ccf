/*
 * Supplies a device data scheduler built from a Context, and exposes a second scheduler type as
 * the listener run when the application is created.
 */
package com.peltara.devicedatamodule;

import android.content.Context;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.devicedata.DeviceDataScheduler;
import com.peltara.devicedata.DeviceDataSchedulerFactory;

public class DeviceDataModule {

    DeviceDataScheduler provideDeviceDataScheduler(Context context) {
        return new DeviceDataSchedulerFactory(context).create();
    }

    /**
     * The scheduler from the schedule package is returned unchanged, so that type must itself
     * implement ApplicationOnCreateListener. It is a different type from the one
     * provideDeviceDataScheduler returns, despite the shared simple name.
     */
    public ApplicationOnCreateListener provideScheduler(com.peltara.devicedata.schedule.DeviceDataScheduler deviceDataOnCreateListener) {
        return deviceDataOnCreateListener;
    }
}
