package com.peltara.networksecurity.network;

import android.annotation.TargetApi;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Answers from the capabilities and link properties of the connected networks.
 */
@TargetApi(21)
class LollipopStatusChecker implements NetworkStatusChecker {
    final ConnectivityManager connectivityManager;

    LollipopStatusChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public synchronized boolean isWifiActive() {
        return hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    @Override
    public synchronized boolean isVpnActive() {
        return hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    @Override
    public synchronized boolean isProxyActive() {
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks == null) {
            return false;
        }
        for (Network network : networks) {
            LinkProperties properties = connectivityManager.getLinkProperties(network);
            if (properties != null && properties.getHttpProxy() != null) {
                return true;
            }
        }
        return false;
    }

    private boolean hasTransport(int transport) {
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks == null) {
            return false;
        }
        for (Network network : networks) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(transport)) {
                return true;
            }
        }
        return false;
    }
}
