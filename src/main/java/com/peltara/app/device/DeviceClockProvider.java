package com.peltara.app.device;

import d.c.e_2;

public final class DeviceClockProvider implements e_2<DeviceClock> {
    private static final DeviceClockProvider instance = new DeviceClockProvider();

    public static DeviceClockProvider getInstance() {
        return instance;
    }

    @Override
    public DeviceClock get() {
        return new DeviceClock();
    }
}
