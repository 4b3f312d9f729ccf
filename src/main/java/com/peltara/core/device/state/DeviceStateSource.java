package com.peltara.core.device.state;

/**
 * Source of the state this app was installed in.
 */
public interface DeviceStateSource {

    /**
     * The package name of the installer that put this app on the device, or null when none is
     * recorded.
     */
    String getState();
}
