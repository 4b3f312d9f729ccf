package com.peltara.appcoreui.ui.view.security.network;

import android.app.Activity;

/**
 * Module of the network security warning screen: its activity.
 */
public class NetworkSecurityWarningModule {
    private final NetworkSecurityWarningActivity activity;

    public NetworkSecurityWarningModule(NetworkSecurityWarningActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
