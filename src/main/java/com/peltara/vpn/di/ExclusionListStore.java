package com.peltara.vpn.di;

import com.peltara.vpn.config.VpnConfig;

import java.util.List;

import rx.Observable;

/**
 * Keeps the apps that the VPN configuration excludes from the tunnel.
 */
public interface ExclusionListStore {

    /**
     * Stores the config's excluded apps if its timestamp is newer than the stored one.
     *
     * @return whether the stored list changed
     */
    boolean updateExclusionAppsIfNeeded(VpnConfig vpnConfig);

    List<String> getExclusionList();

    /** Emits each time the stored list changes. */
    Observable<Void> getExclusionListObservable();
}
