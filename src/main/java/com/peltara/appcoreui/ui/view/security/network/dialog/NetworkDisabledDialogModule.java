package com.peltara.appcoreui.ui.view.security.network.dialog;

import android.app.Activity;

import com.peltara.plugin.ui.common.settings.SystemSettingsNavigator;

/**
 * Module of the network-disabled dialog: the activity, and the system settings it leads to.
 */
public class NetworkDisabledDialogModule {
    private final NetworkDisabledDialogActivity activity;

    public NetworkDisabledDialogModule(NetworkDisabledDialogActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }

    SystemSettingsNavigator provideSystemSettingsNavigator() {
        return new SystemSettingsNavigator(activity);
    }
}
