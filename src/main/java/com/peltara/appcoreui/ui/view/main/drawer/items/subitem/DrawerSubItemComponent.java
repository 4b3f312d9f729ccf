package com.peltara.appcoreui.ui.view.main.drawer.items.subitem;

import com.peltara.appcoreui.ui.view.main.drawer.subitem.DrawerSubItemViewHolder;

/**
 * Component of a sub item row of the drawer, made by the main screen's component.
 */
public interface DrawerSubItemComponent {

    void inject(DrawerSubItemViewHolder holder);
}
