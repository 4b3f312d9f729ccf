/*
 * A Dagger factory kept as one shared instance; each get call builds a fresh DeviceClock, so
 * nothing is cached between calls.
 */
package com.peltara.app.device;

import dagger.internal.Factory;

public final class DeviceClockProvider implements Factory<DeviceClock> {
    private static final DeviceClockProvider instance = new DeviceClockProvider();

    public static DeviceClockProvider getInstance() {
        return instance;
    }

    @Override
    public DeviceClock get() {
        return new DeviceClock();
    }
}
