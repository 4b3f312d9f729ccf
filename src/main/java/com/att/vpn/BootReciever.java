/*
 * Broadcast receiver that sets the VPN enabled, but only when the saved vpn-on-boot preference is
 * on and the VPN manager reports the VPN active; otherwise it does nothing.
 */
package com.att.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.VpnPreferences;

import com.att.vpnsdk.AttVpnManager;

public class BootReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (VpnPreferences.getVpnOnBoot(context)) {

            AttVpnManager mainVpnManager = AttVpnManager.getInstance(context);

            if (mainVpnManager.isVpnActive()) {
                mainVpnManager.setVpnEnabled(true);

            }

        }

    }
}
