/*
 * Answers network queries straight from ConnectivityManager. getConnectedNetworks narrows the
 * system's network list to connected entries, and getActiveNetwork passes through the system
 * default network info; nothing is cached between calls.
 */
package com.peltara.networksecurity.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Facade to the network info.
 */
class LegacyNetworkInfoSource implements NetworkInfoSource {
    final ConnectivityManager connectivityManager;

    LegacyNetworkInfoSource(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * Returns all the networks that are currently connected.
     */
    @Override
    public List<NetworkInfo> getConnectedNetworks() {
        List<NetworkInfo> list = new ArrayList<NetworkInfo>();
        // From API 23 the list is built by asking for each Network handle's info and dropping
        // handles whose info is null or not connected. Earlier releases read the flat NetworkInfo
        // array instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks != null) {
                for (final Network network : networks) {
                    NetworkInfo info = connectivityManager.getNetworkInfo(network);
                    if (info != null && info.isConnected()) {
                        list.add(info);
                    }
                }
            }
        } else {
            NetworkInfo[] networks = connectivityManager.getAllNetworkInfo();
            for (final NetworkInfo network : networks) {
                if (network.isConnected()) {
                    list.add(network);
                }
            }
        }
        // When nothing is connected the result is an empty list, never null.
        return list;
    }

    @Override
    public NetworkInfo getActiveNetwork() {
        return connectivityManager.getActiveNetworkInfo();
    }
}
