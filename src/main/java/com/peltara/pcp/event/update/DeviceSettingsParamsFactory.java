/*
 * Dagger factory for DeviceSettingsParams, kept as one shared instance; both get() and the static
 * newParams() return a fresh object on each call and keep no state.
 */
package com.peltara.pcp.event.update;

import dagger.internal.Factory;

public final class DeviceSettingsParamsFactory implements Factory<DeviceSettingsParams> {

    private static final DeviceSettingsParamsFactory INSTANCE = new DeviceSettingsParamsFactory();

    public static DeviceSettingsParamsFactory getInstance() {
        return INSTANCE;
    }

    public static DeviceSettingsParams newParams() {
        return new DeviceSettingsParams();
    }

    @Override
    public DeviceSettingsParams get() {
        return new DeviceSettingsParams();
    }
}
