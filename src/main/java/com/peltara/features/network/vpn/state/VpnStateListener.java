package com.peltara.features.network.vpn.state;

/**
 * Listener for changes to the VPN state
 */
public interface VpnStateListener {
    /**
     * Receives the full VpnState object each time the state changes.
     */
    void onStateChanged(VpnState vpnState);
}
