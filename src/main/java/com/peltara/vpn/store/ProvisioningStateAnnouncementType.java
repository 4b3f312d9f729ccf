package com.peltara.vpn.store;

import com.peltara.vpn.api.VpnStatus;

import rx.subjects.BehaviorSubject;

/**
 * Dagger module of the VPN store: the relay that carries the VPN connection status to observers
 * (latest status replayed to each new one).
 */
public class ProvisioningStateAnnouncementType {

    public BehaviorSubject<VpnStatus> provideStatusSubject() {
        return BehaviorSubject.create();
    }
}
