/*
 * Reports networks through the per-Network ConnectivityManager calls added in API 21, using the
 * injected SdkVersion to pick the process-binding call for the running API level. getActiveNetwork
 * prefers the network this process is bound to over the system default, so callers see the network
 * their own traffic uses.
 */
package com.peltara.networksecurity.network;

import android.annotation.TargetApi;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.peltara.androidcommons.util.SdkVersion;

import java.util.ArrayList;
import java.util.List;

@TargetApi(21)
class LollipopNetworkInfoSource implements NetworkInfoSource {
    final ConnectivityManager connectivityManager;

    private SdkVersion versionChecker;

    LollipopNetworkInfoSource(ConnectivityManager connectivityManager) {
        this(connectivityManager, new SdkVersion());
    }

    @Override
    public List<NetworkInfo> getConnectedNetworks() {
        List<NetworkInfo> list = new ArrayList<NetworkInfo>();
        // Below Lollipop this source returns an empty list and never calls getAllNetworks.
        if (versionChecker.isLollipopOrLater()) {
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks != null) {
                for (final Network network : networks) {
                    NetworkInfo info = connectivityManager.getNetworkInfo(network);
                    if (info != null && info.isConnected()) {
                        list.add(info);
                    }
                }
            }
        }
        return list;
    }

    @Override
    @TargetApi(23)
    public NetworkInfo getActiveNetwork() {
        Network activeDefaultNetwork = null;

        // API 23 replaced getProcessDefaultNetwork with getBoundNetworkForProcess; both return
        // null when the process has no bound network.
        if (versionChecker.isAtLeast(Build.VERSION_CODES.M)) {
            activeDefaultNetwork = connectivityManager.getBoundNetworkForProcess();
        } else {
            activeDefaultNetwork = ConnectivityManager.getProcessDefaultNetwork();
        }
        // The system default info is fetched first and kept only when there is no process binding.
        // For example, a process bound to a VPN gets the VPN's info even while Wi-Fi is the system
        // default.
        NetworkInfo defaultNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeDefaultNetwork != null) {
            defaultNetworkInfo = connectivityManager.getNetworkInfo(activeDefaultNetwork);
        }
        return defaultNetworkInfo;
    }

    LollipopNetworkInfoSource(ConnectivityManager connectivityManager, SdkVersion sdkVersion) {
        this.connectivityManager = connectivityManager;
        this.versionChecker = sdkVersion;
    }

}
