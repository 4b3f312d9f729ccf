package com.peltara.networksecurity.provider.factory;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Sends the user to the system VPN settings to disconnect the VPN that was found on a trusted
 * network.
 */
public class DisconnectVpnDialogFactory {
    private final Context context;

    public DisconnectVpnDialogFactory(Context context) {
        this.context = context;
    }

    public void show() {
        Intent intent = new Intent(Settings.ACTION_VPN_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
