package com.peltara.networksecurity.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Receives CONNECTIVITY_ACTION broadcasts while network monitoring runs (NetworkMonitor enables it)
 * and reports them as network changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Host addresses of the app's own VPN interface; networks carrying one are not reported by
     * NetworkChangeCallback. Empty until the app's VPN adds its address.
     */
    static final Set<String> LOOKOUT_VPN_ADDRESSES = new CopyOnWriteArraySet<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        new NetworkChangeNotifier(context).getListener().onNetworkChanged();
    }
}
