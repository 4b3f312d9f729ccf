package com.peltara.plugin.ui.common.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens pages of the system Settings app: this app's or another app's info page, the Wi-Fi
 * settings, and the page where the automatic reset of this app's permissions is turned off.
 */
public class SystemSettingsNavigator {
    private final Context context;

    public SystemSettingsNavigator(Context context) {
        this.context = context;
    }

    /**
     * Opens the system info page of the given package (where it can be force-stopped or uninstalled).
     */
    public void openAppInfo(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the Wi-Fi settings.
     */
    public void openSettings() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the security settings, where the screen lock is set.
     */
    public void openSecuritySettings() {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the page of this app where the automatic removal of unused permissions is turned off.
     */
    public void navigateToSettings(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_AUTO_REVOKE_PERMISSIONS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
