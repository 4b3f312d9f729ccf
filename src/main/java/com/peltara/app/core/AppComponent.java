/*
 * Injection contract extending ApplicationProvider; each inject overload fills the fields of a
 * receiver or service instance that Android creates outside the graph.
 */
package com.peltara.app.core;

import com.peltara.DeviceAdminReceiver;
import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.lmscommons.devicesettings.DeviceSettingsReceiver;
import com.peltara.scheduler.SchedulerReceiver;
import com.peltara.scheduler.SchedulerService;

/**
 * Injection component for the application's receivers and services.
 */
public interface AppComponent extends
        ApplicationProvider {
    void inject(DeviceAdminReceiver target);

    void inject(SchedulerService schedulerService);

    void inject(SchedulerReceiver schedulerReceiver);

    void inject(DeviceSettingsReceiver target);
}
