package com.peltara.vpn.sdk.api.model;

/**
 * The VPN connection status as the app shows it, derived from the stored VPN state.
 */
public final class ConnectionStatus {

    public enum Status {
        SETUP_NEEDED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED
    }

    private ConnectionStatus() {
    }
}
