package com.peltara.networksecurity.provider.factory;

import android.content.Context;
import android.content.Intent;

import com.peltara.plugin.ui.network.DisconnectVpnDialogActivity;

/**
 * Opens the dialog that asks the user to turn off the VPN that was found on a trusted network; it
 * leads to the system settings.
 */
public class DisconnectVpnDialogFactory {
    private final Context context;

    public DisconnectVpnDialogFactory(Context context) {
        this.context = context;
    }

    public void show() {
        Intent intent = new Intent(context, DisconnectVpnDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
