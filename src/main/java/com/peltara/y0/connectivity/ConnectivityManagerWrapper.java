package com.peltara.y0.connectivity;

import android.net.ConnectivityManager;

/**
 * Wrapper around {@link ConnectivityManager}.
 */
public class ConnectivityManagerWrapper {

    /**
     * Set once in the constructor. Every method below calls it without a null check, so a null
     * service only fails, with NullPointerException, on first use.
     */
    private final ConnectivityManager connectivityManager;

    /**
     * Creates a new instance of the {@link ConnectivityManagerWrapper}.
     * @param connectivityManager system service that answers queries about the state of network connectivity.
     */
    public ConnectivityManagerWrapper(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * Starts using a network feature.
     * @param networkType specifies which network the request pertains to
     * @param feature the name of the feature to be used
     * @return the result of {@link ConnectivityManager#startUsingNetworkFeature(int, String)}
     */
    public int startNetworkFeature(int networkType, String feature) {
        // The int result is passed back unchanged, and its meaning is defined by the platform
        // call.
        return connectivityManager.startUsingNetworkFeature(networkType, feature);
    }

    /**
     * Stops using a network feature.
     * @param networkType specifies which network the request pertains to
     * @param feature the name of the feature to be used
     * @return the result of {@link ConnectivityManager#stopUsingNetworkFeature(int, String)}
     */
    public int stopNetworkFeature(int networkType, String feature) {
        return connectivityManager.stopUsingNetworkFeature(networkType, feature);
    }

    /**
     * Requests a route to the given host via the given network type.
     *
     * @param networkType the type of the network over which traffic to the specified
     * host is to be routed
     * @param hostAddress the IP address of the host to which the route is desired
     * @return the result of {@link ConnectivityManager#requestRouteToHost(int, int)}
     */
    public boolean requestRoute(int networkType, int hostAddress) {
        // The host address is a plain int, so only addresses that fit in 32 bits can be given
        // here.
        return connectivityManager.requestRouteToHost(networkType, hostAddress);
    }
}
