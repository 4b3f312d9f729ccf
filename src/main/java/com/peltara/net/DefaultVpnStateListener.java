/*
 * Logs VPN start and turns tunnel state changes into a local running flag and a published tunnel
 * state.
 */
package com.peltara.net;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class DefaultVpnStateListener implements VpnStateListener {
    private final static Logger logger = LoggerFactory.getLogger(DefaultVpnStateListener.class);

    private boolean running = false;
    private Luci.ConnectionMode status = Luci.ConnectionMode.NONE;

    @Override
    public void onVpnStarted(boolean ourVPN) {
        logger.debug("Acme VPN started by system : " + ourVPN);
    }

    @Override
    public void reset() {
        // Reuses onStateChanged with Disconnected, so running becomes false and subscribers of
        // VpnTunnelStateLocator receive Disconnected.
        onStateChanged(VpnTunnelStateLocator.TunnelState.Disconnected);
    }

    @Override
    public void onStateChanged(VpnTunnelStateLocator.TunnelState tunnel) {
        // Only Connected counts as running; Connecting and Disconnected both clear the flag.
        running = tunnel == VpnTunnelStateLocator.TunnelState.Connected;

        logger.debug("Acme VPN running : " +  running);

        VpnTunnelStateLocator.setState(tunnel);
    }
}
