/*
 * Builds the fixed drawer entries: three SUB items, each with a title string id and a label, and
 * one DIVIDER with no title or label. Every method makes a new item on each call.
 */
package com.peltara.appcoreui.ui.view.main.drawer;

import com.peltara.appcoreui.resources.StringIds;
import com.peltara.plugin.ui.common.model.DrawerItem;

public class DrawerMenuItems {

    DrawerItem accountItem() {
        return DrawerItem.create(DrawerItem.DrawerItemType.SUB, 0, 0, StringIds.menu_item_title_account, "Account");
    }

    DrawerItem dividerItem() {
        return DrawerItem.create(DrawerItem.DrawerItemType.DIVIDER, 0, 0, 0, null);
    }

    DrawerItem helpItem() {
        return DrawerItem.create(DrawerItem.DrawerItemType.SUB, 0, 0, StringIds.menu_item_title_help, "Help");
    }

    DrawerItem settingsItem() {
        return DrawerItem.create(DrawerItem.DrawerItemType.SUB, 0, 0, StringIds.menu_item_title_settings, "Settings");
    }
}
