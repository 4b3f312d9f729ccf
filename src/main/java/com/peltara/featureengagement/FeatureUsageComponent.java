/*
 * Component view that exposes the device-features usage scheduler alongside the
 * application-provider contract.
 */
package com.peltara.featureengagement;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.metrics.internal.DeviceFeaturesUsageScheduler;

public interface FeatureUsageComponent extends ApplicationProvider {

    DeviceFeaturesUsageScheduler getUsageScheduler();
}
