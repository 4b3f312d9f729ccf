/*
 * Supplies the drawer sub-item view holder to its injection subcomponent, exposing it under the
 * notification listener interface it implements.
 */
package com.peltara.appcoreui.ui.view.main.drawer.subitem;

import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationListener;

public class DrawerSubItemModule {
    private final DrawerSubItemViewHolder holder;

    public DrawerSubItemModule(DrawerSubItemViewHolder holder) {
        this.holder = holder;
    }

    AppNotificationListener getHolder() {
        return this.holder;
    }
}
