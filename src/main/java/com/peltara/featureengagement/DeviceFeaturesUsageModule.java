/*
 * Exposes the device-features usage scheduler as an application on-create listener by returning it
 * unchanged.
 */
package com.peltara.featureengagement;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.metrics.internal.DeviceFeaturesUsageScheduler;

public class DeviceFeaturesUsageModule {
    public ApplicationOnCreateListener provideUsageMetrics(DeviceFeaturesUsageScheduler scheduler) {
        return scheduler;
    }
}
