package com.peltara.plugin.security.internal.settings;

/**
 * Told by ScanSettingsController when scanning becomes allowed (scan setting on and group member)
 * or no longer allowed.
 */
public interface ScanSettingsListener {
    void onEnabled();

    void onDisabled();
}
