package com.peltara.plugin.lmscommons.devicesettings;

/**
 * The {@link DeviceSettingsHandler} that DeviceSettingsUpdater implements.
 */
public interface DeviceSettingsChangeListener extends DeviceSettingsHandler {
}
