package com.peltara.plugin.ui.common.home.screen;

import com.peltara.plugin.ui.common.model.DrawerItem;

/**
 * Handles the user's choice of an item of the navigation drawer.
 */
public interface DrawerPresenter {

    void onItemClicked(DrawerItem item);
}
