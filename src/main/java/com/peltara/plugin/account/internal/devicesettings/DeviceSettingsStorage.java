package com.peltara.plugin.account.internal.devicesettings;

/**
 * The language and time zone last sent to the server with the device settings, so that a change
 * on the device can be told from the value already reported.
 */
public interface DeviceSettingsStorage {
    String getLanguage();

    void setLanguage(String language);

    String getTimeZone();

    void setTimeZone(String timeZone);
}
