package com.peltara.plugin.ui.common.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system pages where the user grants what a permission request could not.
 */
public class PermissionsManager {
    private final Context context;

    public PermissionsManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the location (GPS) settings.
     */
    public void openLocationSettings() {
        start(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Opens this app's info page, where its permissions are granted.
     */
    public void openAppSettings() {
        start(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
