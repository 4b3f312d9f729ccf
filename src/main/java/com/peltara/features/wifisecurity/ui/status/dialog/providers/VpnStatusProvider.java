/*
 * Reports the "vpn" feature to the feature engagement system. Engagement events come from the live
 * connection stream, and availability comes from the current setup status. The recorded flag
 * combines group membership with the VPN settings' enabled flag. It always reports itself
 * dismissed.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.providers;

import com.peltara.app.membership.GroupMembership;
import com.peltara.featureengagement.FeatureEngagementEvent;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.featureengagement.InteractionType;
import com.peltara.vpn.core.VpnConnectionInfo;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnState;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.vpn.sdk.api.model.ConnectionStatus;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import rx.Observable;

public class VpnStatusProvider implements FeatureEngagementSource {
    private final GroupMembership connectivity;
    private final VpnStateStore vpnStateSource;
    private final VpnConnectionSource vpnStateStream;
    private final VpnSettingsStore unlockState;

    public VpnStatusProvider(GroupMembership s, VpnStateStore source, VpnConnectionSource stream, VpnSettingsStore unlockState) {
        this.connectivity = s;
        this.vpnStateSource = source;
        this.vpnStateStream = stream;
        this.unlockState = unlockState;
    }

    @Override
    public Observable<FeatureEngagementEvent> getEngagementEvents() {
        // Each VPN_CONNECTED emission yields one non-interactive "vpn" event, and all other states
        // are dropped. Repeated VPN_CONNECTED emissions are not merged, so each one produces its
        // own event.
        return vpnStateStream.getConnectionInfo()
                .map(VpnConnectionInfo::getVpnState)
                .filter(vpnState -> vpnState == VpnState.VPN_CONNECTED)
                .map(vpnState -> FeatureEngagementEvent.of("vpn", InteractionType.NON_INTERACTIVE));
    }

    @Override
    public boolean isAvailable() {
        // Available for every value except SETUP_NEEDED, compared by identity against the enum
        // constant.
        return vpnStateSource.newInfoBuilder() != ConnectionStatus.Status.SETUP_NEEDED;
    }

    @Override
    public boolean isRecorded() {
        // Both conditions must hold. The settings store is only read when membership is true.
        return connectivity.isMember() && unlockState.get().getEnabled();
    }

    @Override
    public String getFeatureName() {
        return "vpn";
    }

    @Override
    public boolean isDismissed() {
        return true;
    }
}
