/*
 * Dagger factory kept as one shared instance; its get() builds a new FeatureConstants on every
 * call, so no two callers share one.
 */
package com.peltara.pcp.event.constants;

import dagger.internal.Factory;

public final class DeviceSettingsParamsProvider implements Factory<FeatureConstants> {
    private static final DeviceSettingsParamsProvider INSTANCE = new DeviceSettingsParamsProvider();

    public static DeviceSettingsParamsProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public FeatureConstants get() {
        return new FeatureConstants();
    }
}
