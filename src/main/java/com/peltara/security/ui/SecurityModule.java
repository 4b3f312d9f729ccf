/*
 * Assembles the Security section's Feature and the tabs pager handle it shows. buildScreen copies
 * its five arguments into a Feature builder and adds fixed values: premium views turned off, and
 * the string "Security" as both the trackable name and the deep-link key. providePager adapts a
 * SecurityLeaf to TabsViewPagerHandle, which is the type buildScreen takes for its pager argument.
 */
package com.peltara.security.ui;

import com.peltara.appcoreui.ui.view.security.SecurityLeaf;
import com.peltara.plugin.ui.common.model.ActionBarModel;
import com.peltara.plugin.ui.common.model.DashboardTile;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.model.TabsViewPagerHandle;
import com.peltara.plugin.ui.common.pager.PagerItem;
import com.peltara.plugin.ui.common.pager.ViewPager;

import java.util.List;

/**
 * {@link SecurityModule} configures the feature and the tab pager for the Security section.
 */
public class SecurityModule {

    Feature buildScreen(FeatureHandle feature2Handle,
                                DrawerItem drawerItem,
                                ActionBarModel actionBarModel,
                                TabsViewPagerHandle tabsViewPagerHandle,
                                DashboardTile dashboardTile) {
        return Feature.builder()
            .setHandle(feature2Handle)
            .setDrawerItem(drawerItem)
            .setActionBarModel(actionBarModel)
            .setShouldShowPremiumViews(false)
            .setDashboardTile(dashboardTile)
            .setTrackableName("Security")
            .setTabsViewPagerHandle(tabsViewPagerHandle)
            .setDeepLinkKey("Security")
            .build();
    }

    TabsViewPagerHandle providePager(final SecurityLeaf leaf) {
        // The anonymous handle keeps only the leaf, and getTabs and getViewPager ask it again on
        // each call. Nothing is copied from the leaf when the handle is made.
        return new TabsViewPagerHandle() {
            @Override
            public List<PagerItem> getTabs() {
                return leaf.getPagerItems();
            }

            @Override
            public ViewPager getViewPager() {
                return leaf.getViewPager();
            }
        };
    }
}
