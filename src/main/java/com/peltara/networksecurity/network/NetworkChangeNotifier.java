package com.peltara.networksecurity.network;

import android.content.Context;

import com.peltara.networksecurity.internal.NetworkSecurityModule;

/**
 * Finds who is told about connectivity changes: the module's network monitor when it listens for
 * them, else nobody.
 */
class NetworkChangeNotifier {

    /**
     * Told that some network appeared, changed or was lost.
     */
    interface Listener {
        void onNetworkChanged();
    }

    static final Listener NO_LISTENER = new Listener() {
        @Override
        public void onNetworkChanged() {
        }
    };

    NetworkChangeNotifier(Context context) {
    }

    /**
     * Read on each call, so a monitor wired after this notifier was made is still found.
     */
    Listener getListener() {
        NetworkMonitorApi monitor = NetworkSecurityModule.getInstance().getDefaultNetworkMonitor();
        return monitor instanceof Listener ? (Listener) monitor : NO_LISTENER;
    }
}
