package com.peltara.networksecurity.network;

import android.net.ConnectivityManager;

import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;

/**
 * Reads a probed network's context: its ConnectivityManager network type and whether a proxy is
 * set on it.
 */
public class NetworkTypeResolver {

    /**
     * TYPE_WIFI or TYPE_MOBILE; -1 (no type) for an unknown or missing connection type.
     */
    public static int toConnectivityType(NetworkConnectionType connectionType) {
        if (connectionType == NetworkConnectionType.NETWORK_CONNECTION_TYPE_WIFI) {
            return ConnectivityManager.TYPE_WIFI;
        }
        if (connectionType == NetworkConnectionType.NETWORK_CONNECTION_TYPE_MOBILE_CARRIER) {
            return ConnectivityManager.TYPE_MOBILE;
        }
        return -1;
    }

    public boolean isProxyPresent(NetworkContext networkContext) {
        return networkContext != null && hasProxy(networkContext.proxy_config);
    }

    /**
     * NetworkDetails reports "no proxy" as an empty host and port 0.
     */
    static boolean hasProxy(ProxyConfiguration proxy) {
        return proxy != null && proxy.address != null && !proxy.address.isEmpty()
                && proxy.port != null && proxy.port > 0;
    }
}
