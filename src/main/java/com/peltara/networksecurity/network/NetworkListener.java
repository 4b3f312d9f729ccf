package com.peltara.networksecurity.network;

/**
 * Told about each change of a network's state, per network type.
 */
public interface NetworkListener {

    /**
     * Whether the network itself changed (another identity connected) or only its properties
     * (same identity, new link properties).
     */
    enum ChangeType {
        NETWORK_CHANGED,
        NETWORK_PROPERTY_CHANGED
    }

    void onNetworkStateChanged(int networkType, NetworkStateManager.State state, NetworkIdentity identity,
                               ChangeType changeType);
}
