/*
 * Model for the safe browsing tile. SafeBrowsingTileModelFactory constructs it with nine
 * arguments, taken positionally. Two GroupMembership arguments and two rx.Scheduler arguments
 * share types, so their order is the only thing that tells them apart.
 */
package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

import com.peltara.safebrowsing3.VpnStateSource;
import com.peltara.app.membership.GroupMembership;
import com.peltara.di.SettingProvider;
import com.peltara.di.UrlStatsProvider;
import org.slf4j.LoggerFactory;

public class SafeBrowsingTileModel {

    /**
     * Both GroupMembership parameters and both rx.Scheduler parameters share a type, so swapping them at
     * a call site still compiles.
     */
    SafeBrowsingTileModel(SafeBrowsingTileDependencies deps, SafeBrowsingTileRenderer renderer,
                          GroupMembership groupMembership, VpnStateSource vpnState,
                          GroupMembership vpnFeatureStateSoure, SettingProvider settingProvider,
                          UrlStatsProvider urlStatsProvider,
                          rx.Scheduler backgroundScheduler,
                          rx.Scheduler mainThreadScheduler) {
        new rx.subscriptions.CompositeSubscription();
        LoggerFactory.getLogger(SafeBrowsingTileModel.class);
    }

}
