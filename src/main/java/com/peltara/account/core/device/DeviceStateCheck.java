package com.peltara.account.core.device;

/**
 * Whether the device's account is active with the backend (not disabled).
 */
public interface DeviceStateCheck {
    boolean isActive();
}
