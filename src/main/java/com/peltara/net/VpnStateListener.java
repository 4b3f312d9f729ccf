/*
 * Callbacks for VPN start, reset and tunnel state changes.
 */
package com.peltara.net;

public interface VpnStateListener {
    void onVpnStarted(boolean isLookout);

    void reset();

    void onStateChanged(VpnTunnelStateLocator.TunnelState tunnel);
}
