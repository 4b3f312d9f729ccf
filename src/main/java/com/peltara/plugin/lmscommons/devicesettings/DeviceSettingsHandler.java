package com.peltara.plugin.lmscommons.devicesettings;

/**
 * Told when the device's language or time zone changed.
 */
public interface DeviceSettingsHandler {
    void onReceive();
}
