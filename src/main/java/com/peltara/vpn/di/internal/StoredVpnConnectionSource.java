package com.peltara.vpn.di.internal;

import com.peltara.vpn.core.VpnConnectionInfo;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnStateStore;

import rx.Observable;

/**
 * The VPN connection as the state store keeps it: enabled while a profile is set and the VPN
 * switched on, and each stored state with the date the connection was made.
 */
public class StoredVpnConnectionSource implements VpnConnectionSource {
    private final VpnStateStore vpnStateStore;

    StoredVpnConnectionSource(VpnStateStore vpnStateStore) {
        this.vpnStateStore = vpnStateStore;
    }

    @Override
    public boolean isEnabled() {
        return vpnStateStore.isConnected();
    }

    @Override
    public Observable<VpnConnectionInfo> getConnectionInfo() {
        return vpnStateStore.observeState()
                .map(state -> VpnConnectionInfo.builder()
                        .setVpnState(state)
                        .setConnectedDate(vpnStateStore.getConnectedDate())
                        .build());
    }
}
