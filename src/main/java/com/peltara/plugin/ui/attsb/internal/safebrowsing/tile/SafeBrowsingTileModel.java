package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

import com.peltara.safebrowsing3.VpnStateSource;
import com.peltara.app.membership.GroupMembership;
import com.peltara.di.SettingProvider;
import com.peltara.di.UrlStatsProvider;
import com.peltara.shaded.slf4j.LoggerFactory;

public class SafeBrowsingTileModel {

    /**
     * Both GroupMembership parameters and both k.i_2 parameters share a type, so swapping them at
     * a call site still compiles.
     */
    SafeBrowsingTileModel(SafeBrowsingTileDependencies deps, SafeBrowsingTileRenderer renderer,
                          GroupMembership groupMembership, VpnStateSource vpnState,
                          GroupMembership vpnFeatureStateSoure, SettingProvider settingProvider,
                          UrlStatsProvider urlStatsProvider,
                          k.i_2 backgroundScheduler,
                          k.i_2 mainThreadScheduler) {
        new k.x.b_2();
        LoggerFactory.getLogger(SafeBrowsingTileModel.class);
    }

}
