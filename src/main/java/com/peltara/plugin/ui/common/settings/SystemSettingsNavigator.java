package com.peltara.plugin.ui.common.settings;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system Wi-Fi settings from the given activity.
 */
public class SystemSettingsNavigator {
    private final Activity activity;

    public SystemSettingsNavigator(Activity activity) {
        this.activity = activity;
    }

    public void openSystemSettings() {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
