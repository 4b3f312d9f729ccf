package com.peltara.networksecurity.network;

import android.net.NetworkInfo;

import java.util.List;

/**
 * Facade to NetworkInfo info
 */
interface NetworkInfoSource {

    /**
     * Gets all the networks that are connected according to {@link NetworkInfo#isConnected()}.
     * @return <code>List<NetworkInfo></code>
     */
    List<NetworkInfo> getConnectedNetworks();

    /**
     * Gets the active network from the source, if there is one.
     * @return an instance of {@link NetworkInfo}
     */
    NetworkInfo getActiveNetwork();
}
