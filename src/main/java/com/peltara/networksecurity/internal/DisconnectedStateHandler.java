/*
 * Responds to a network disconnection by cancelling the periodic captive portal task when the
 * network type is 1, then notifying the service starter.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class DisconnectedStateHandler implements NetworkStateHandler {
    private static final Logger LOG = LoggerFactory.getLogger(DisconnectedStateHandler.class);
    final CaptivePortalScheduler captivePortalScheduler;
    final NetworkSecurityServiceStarter networkMonitor;

    DisconnectedStateHandler(NetworkSecurityServiceStarter networkSecurityMonitor, CaptivePortalScheduler captivePortalScheduler) {
        this.networkMonitor = networkSecurityMonitor;
        this.captivePortalScheduler = captivePortalScheduler;
    }

    @Override
    public void onNetworkStateChanged(NetworkIdentity networkIdentity, NetworkListener.ChangeType changeType) {
        // A null identity is logged and ignored, so neither the cancel nor the notification
        // happens.
        if (networkIdentity == null) {
            LOG.error("Network Security Responding to DISCONNECTED state with null NetworkIdentity");
            return;
        }
        if (networkIdentity.getNetworkType() == 1) {
            this.captivePortalScheduler.cancelTask();
        }
        // Runs for every non-null identity, whatever its type or change type.
        this.networkMonitor.onDisconnectedNetworkStateChange(networkIdentity);
    }
}
