/*
 * On a network state change, counts a captive portal probing trigger, then asks the service
 * starter to run captive portal detection.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.network.portal.CaptivePortalTrigger;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkListener;

class NetworkPropertyNotifier implements NetworkStateHandler {
    final NetworkSecurityServiceStarter networkMonitor;
    final ProbingStatsStore stateNotifier;

    NetworkPropertyNotifier(NetworkSecurityServiceStarter networkSecurityMonitor, ProbingStatsStore probingStatsStore) {
        this.networkMonitor = networkSecurityMonitor;
        this.stateNotifier = probingStatsStore;
    }

    @Override
    public void onNetworkStateChanged(NetworkIdentity networkIdentity, NetworkListener.ChangeType changeType) {
        CaptivePortalTrigger networkChangeKind = CaptivePortalTrigger.NETWORK_CHANGED;
        // Only NETWORK_PROPERTY_CHANGED is counted separately, and any other or null change type
        // counts as NETWORK_CHANGED; calling equals on the constant keeps a null changeType from
        // throwing.
        if (NetworkListener.ChangeType.NETWORK_PROPERTY_CHANGED.equals(changeType)) {
            networkChangeKind = CaptivePortalTrigger.NETWORK_PROPERTY_CHANGED;
        }
        this.stateNotifier.incrementProbingCount(networkChangeKind);
        this.networkMonitor.sendCaptivePortalDetection();
    }
}
