/*
 * Builds the Wi-Fi security feature. The leaf and the dashboard tile come from the component
 * bindings, and the action bar takes the app name. provideScreen then combines the handle, drawer
 * item, tile and title into one Feature.
 */
package com.peltara.wifisecurity.dialog;

import com.peltara.component.ComponentBindings;
import com.peltara.di.providers.MenuStrings;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeaf;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.tile.NetworkSecurityTile;
import com.peltara.plugin.ui.common.model.ActionBarModel;
import com.peltara.plugin.ui.common.model.DashboardTile;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.Lazy;

public class WifiSecurityModule {

    /**
     * Resolves the lazy leaf right away, so the leaf is built when the handle is requested, and
     * the handle is the leaf object itself.
     */
    FeatureHandle provideSecurityModel(Lazy<WiFiSecurityLeaf> leaf) {
        return leaf.get();
    }

    WiFiSecurityLeaf provideLeaf(ComponentBindings bindings) { return new WiFiSecurityLeaf(bindings); }

    DashboardTile provideTile(ComponentBindings bindings) {
        return new NetworkSecurityTile(bindings);
    }

    ActionBarModel provideTitle() { return ActionBarModel.create(MenuStrings.app_name); }

    Feature provideScreen(FeatureHandle model, DrawerItem drawerItem, DashboardTile tile, ActionBarModel title) {
        // No tabs pager handle is set and premium views are off; the deep-link key and the
        // tracking name are fixed strings.
        return Feature.builder()
                .setHandle(model)
                .setTabsViewPagerHandle(null)
                .setDashboardTile(tile)
                .setDrawerItem(drawerItem)
                .setDeepLinkKey("WiFiSecurity")
                .setShouldShowPremiumViews(false)
                .setActionBarModel(title)
                .setTrackableName("Wi-Fi Security")
                .build();
    }
}
