package com.peltara.core.device.state;

/**
 * Checks the state this app was installed in.
 */
public interface DeviceStateCheck {

    /**
     * True when the app state is allowed: installed from a recorded installer and not preloaded.
     */
    boolean check();

    /**
     * True when the app came preloaded on the device.
     */
    boolean isPreloaded();
}
