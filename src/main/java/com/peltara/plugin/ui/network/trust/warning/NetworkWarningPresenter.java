package com.peltara.plugin.ui.network.trust.warning;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Warns about the unsafe network the device is on and offers the Wi-Fi settings to leave it.
 */
public class NetworkWarningPresenter {
    private final Activity activity;

    public NetworkWarningPresenter(Activity activity) {
        this.activity = activity;
    }

    /** Opens the system Wi-Fi settings, where the user can disconnect from the network. */
    public void openWifiSettings() {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /** The warning was read and dismissed: the screen closes. */
    public void dismiss() {
        activity.finish();
    }
}
