package com.peltara.vpn.settings;

/**
 * Marker interface for settings
 */
public interface SettingsMarker {
}
