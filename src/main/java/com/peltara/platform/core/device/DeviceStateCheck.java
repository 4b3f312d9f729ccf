package com.peltara.platform.core.device;

/**
 * Tells whether the device state check is active for this install; the activation flags and the
 * scan schedule only apply their device-state rules while it is.
 */
public interface DeviceStateCheck {

    boolean isActive();
}
