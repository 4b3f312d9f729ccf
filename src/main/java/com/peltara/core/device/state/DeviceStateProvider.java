package com.peltara.core.device.state;

/**
 * The device state binding of the app graph; it serves as the DeviceStateSource too.
 */
public interface DeviceStateProvider extends DeviceStateSource {
}
