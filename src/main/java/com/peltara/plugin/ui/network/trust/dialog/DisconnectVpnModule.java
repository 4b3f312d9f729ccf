package com.peltara.plugin.ui.network.trust.dialog;

import android.app.Activity;

import com.peltara.plugin.ui.network.DisconnectVpnDialogActivity;

/**
 * Binds the DisconnectVpnDialogActivity being injected.
 */
public class DisconnectVpnModule {

    private final DisconnectVpnDialogActivity activity;

    public DisconnectVpnModule(DisconnectVpnDialogActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
