/*
 * Builds the drawer menu branding model from a header title string id and a powered-by layout id.
 * A new model is made on each call.
 */
package com.peltara.attsb.menu;

import com.peltara.di.providers.DrawerStrings;
import com.peltara.di.providers.MenuStrings;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuModel;

public class DrawerBrandingBuilder {
    DrawerMenuModel buildBranding() {
        DrawerMenuModel.Builder branding = DrawerMenuModel.builder();
        branding.drawerLogoHeaderTitle(MenuStrings.att_private_wifi);
        branding.drawerPoweredByLookoutLayoutId(DrawerStrings.drawer_branding);
        return branding.build();
    }
}
