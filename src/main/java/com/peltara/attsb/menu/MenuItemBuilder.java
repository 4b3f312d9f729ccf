/*
 * Builds four drawer entries: one SUB item for about and three MAIN items for the security
 * sections. Each method starts a fresh DrawerItem builder, so every call yields a new item. Every
 * item gets a fixed English trackable name alongside its localized title id.
 */
package com.peltara.attsb.menu;

import com.peltara.di.providers.DrawableIds;
import com.peltara.di.providers.MenuStrings;
import com.peltara.plugin.ui.common.model.DrawerItem;

public class MenuItemBuilder {
    DrawerItem aboutItem() {
        DrawerItem.DrawerItemBuilder aboutDrawerItemBuilder = DrawerItem.builder();
        aboutDrawerItemBuilder.setType(DrawerItem.DrawerItemType.SUB);
        // Uses 0 for both drawable ids, unlike the MAIN items, which each name a normal and a
        // selected icon.
        aboutDrawerItemBuilder.setDrawableResId(0);
        aboutDrawerItemBuilder.setSelectedDrawableResId(0);
        aboutDrawerItemBuilder.setTitleResId(MenuStrings.menu_item_title_about);
        // The about item is the only one that disallows a selectable content description.
        aboutDrawerItemBuilder.setAllowSelectableContentDescription(false);
        aboutDrawerItemBuilder.setTrackableName("About this app");
        return aboutDrawerItemBuilder.build();
    }

    DrawerItem safeBrowsingItem() {
        DrawerItem.DrawerItemBuilder safeBrowsingDrawerItemBuilder = DrawerItem.builder();
        safeBrowsingDrawerItemBuilder.setType(DrawerItem.DrawerItemType.MAIN);
        // Uses the same normal and selected icons as wifiSecurityItem; only the title id and the
        // trackable name differ.
        safeBrowsingDrawerItemBuilder.setDrawableResId(DrawableIds.nav_ic_attsnt_wifi_security_normal);
        safeBrowsingDrawerItemBuilder.setSelectedDrawableResId(DrawableIds.nav_ic_attsnt_wifi_security_selected);
        safeBrowsingDrawerItemBuilder.setTitleResId(MenuStrings.wifi_security_tile_title);
        // Set to true for all three MAIN items and false only for the about item.
        safeBrowsingDrawerItemBuilder.setAllowSelectableContentDescription(true);
        safeBrowsingDrawerItemBuilder.setTrackableName("Safe Browsing");
        return safeBrowsingDrawerItemBuilder.build();
    }

    DrawerItem softwareSecurityItem() {
        DrawerItem.DrawerItemBuilder softwareSecurityDrawerItemBuilder = DrawerItem.builder();
        softwareSecurityDrawerItemBuilder.setType(DrawerItem.DrawerItemType.MAIN);
        // The only MAIN item with its own security icon pair rather than the shared wifi pair.
        softwareSecurityDrawerItemBuilder.setDrawableResId(DrawableIds.nav_ic_attsnt_security_normal);
        softwareSecurityDrawerItemBuilder.setSelectedDrawableResId(DrawableIds.nav_ic_attsnt_security_selected);
        softwareSecurityDrawerItemBuilder.setTitleResId(MenuStrings.menu_item_title_security);
        softwareSecurityDrawerItemBuilder.setAllowSelectableContentDescription(true);
        softwareSecurityDrawerItemBuilder.setTrackableName("Software Security");
        return softwareSecurityDrawerItemBuilder.build();
    }

    DrawerItem wifiSecurityItem() {
        DrawerItem.DrawerItemBuilder wifiSecurityDrawerItemBuilder = DrawerItem.builder();
        wifiSecurityDrawerItemBuilder.setType(DrawerItem.DrawerItemType.MAIN);
        wifiSecurityDrawerItemBuilder.setDrawableResId(DrawableIds.nav_ic_attsnt_wifi_security_normal);
        wifiSecurityDrawerItemBuilder.setSelectedDrawableResId(DrawableIds.nav_ic_attsnt_wifi_security_selected);
        wifiSecurityDrawerItemBuilder.setTitleResId(MenuStrings.menu_item_title_wifi_security);
        wifiSecurityDrawerItemBuilder.setAllowSelectableContentDescription(true);
        // The trackable name is a fixed label, separate from the localized title id set above.
        wifiSecurityDrawerItemBuilder.setTrackableName("Wi-Fi Security");
        return wifiSecurityDrawerItemBuilder.build();
    }
}
