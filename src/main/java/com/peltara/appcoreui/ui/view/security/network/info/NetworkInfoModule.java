package com.peltara.appcoreui.ui.view.security.network.info;

import android.app.Activity;

/**
 * Module of the network info screen: its activity.
 */
public class NetworkInfoModule {
    private final NetworkInfoActivity activity;

    public NetworkInfoModule(NetworkInfoActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
