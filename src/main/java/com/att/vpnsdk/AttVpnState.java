/*
 * States passed to the listener through onVpnStateChanged.
 */
package com.att.vpnsdk;

public enum AttVpnState {
    VPN_DISABLED,
    VPN_CONNECTING,
    VPN_CONNECTED,
    DISCONNECTING
}
