package com.att.vpnsdk;

/**
 * Listener of AttVpnAdapter: the connection steps it takes, the VPN state and errors reported by the
 * tracking side, and whether the VPN should be active.
 */
public interface VpnStateListener {

    void onVpnStateChanged(AttVpnState state);

    void onVpnError(AttVpnError error);

    void onConnecting();

    void onConnected();

    void onConnectFailed();

    void onDisconnecting();

    void onDisconnected();

    void onVpnShouldBeActive();

    void onVpnShouldNotBeActive();
}
