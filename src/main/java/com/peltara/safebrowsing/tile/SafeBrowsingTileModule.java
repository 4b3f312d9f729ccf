/*
 * Holds plain factory methods for the Safe Browsing dashboard entry. Two of them build views from
 * a ComponentBindings, one unwraps a Lazy view as the feature handle, and one builds the
 * action-bar title. provideTileItem then joins a handle, drawer item, tile and title into a
 * Feature. The companion Factory classes call these methods and reject null results.
 */
package com.peltara.safebrowsing.tile;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.attsb.internal.safebrowsing.tile.SafeBrowsingTile;
import com.peltara.plugin.ui.common.model.ActionBarModel;
import com.peltara.plugin.ui.common.model.DashboardTile;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.di.providers.MenuStrings;
import com.peltara.app.injection.networksecurity.NetworkSecurityLeafView;

import dagger.Lazy;

/**
 * Provides the handle, tile and title that provideTileItem combines into one Feature.
 */
public class SafeBrowsingTileModule {

    /**
     * Calling get() forces the Lazy, so the NetworkSecurityLeafView is resolved as soon as the
     * handle is requested, and the view itself is returned as the FeatureHandle.
     */
    FeatureHandle provideWifiSecurityTileFromProvider(Lazy<NetworkSecurityLeafView> featureProvider) {
        return featureProvider.get();
    }

    DashboardTile provideSafeBrowsingTile(ComponentBindings context) {
        return new SafeBrowsingTile(context);
    }

    NetworkSecurityLeafView provideWifiSecurityFeature(ComponentBindings context) {
        return new NetworkSecurityLeafView(context);
    }

    ActionBarModel provideTileTitle() {
        return ActionBarModel.create(MenuStrings.wifi_security_tile_title);
    }

    /**
     * Here titleProvider carries the DrawerItem and tileTitleProvider the ActionBarModel. No tabs
     * view pager handle is set, premium views are turned off, and the deep link key and trackable
     * name are fixed strings.
     */
    Feature provideTileItem(FeatureHandle tileProvider, DrawerItem titleProvider, DashboardTile safeBrowsingProvider, ActionBarModel tileTitleProvider) {
        return Feature.builder()
                .setHandle(tileProvider)
                .setTabsViewPagerHandle(null)
                .setDashboardTile(safeBrowsingProvider)
                .setDrawerItem(titleProvider)
                .setDeepLinkKey("WiFiSecurity")
                .setShouldShowPremiumViews(false)
                .setActionBarModel(tileTitleProvider)
                .setTrackableName("Safe Browsing")
                .build();
    }
}
