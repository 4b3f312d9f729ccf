package com.peltara.networksecurity.network;

import android.content.Context;

/**
 * Creates the network monitor of the module.
 */
public class NetworkMonitorFactory {
    private final Context context;

    public NetworkMonitorFactory(Context context) {
        this.context = context;
    }

    public NetworkMonitorApi create() {
        return new NetworkStateManager(context);
    }
}
