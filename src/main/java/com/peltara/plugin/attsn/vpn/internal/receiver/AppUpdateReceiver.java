package com.peltara.plugin.attsn.vpn.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.components.Components;

/**
 * Told when the app has been updated (MY_PACKAGE_REPLACED): re-fetches the VPN profile and
 * restores the connection the user had chosen.
 */
public class AppUpdateReceiver extends BroadcastReceiver {

    /** Set by {@link AppUpdateReceiverComponent#inject}. */
    AppUpdateVpnConnector vpnConnector;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            return;
        }
        Components.getComponent(AppUpdateReceiverComponent.class).inject(this);
        vpnConnector.onAppUpdate();
    }
}
