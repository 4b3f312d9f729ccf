package com.peltara.app.core.device;

/**
 * Tells whether the device's security state warning is enabled.
 */
public interface DeviceStateCheck {

    boolean isEnabled();
}
