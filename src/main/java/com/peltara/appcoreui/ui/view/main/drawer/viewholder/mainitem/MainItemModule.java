/*
 * Binding source for one MainItemViewHolder. It exposes the holder as the AppNotificationView and
 * builds the NotificationResources that map on and off states to resource ids.
 */
package com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem;

import com.peltara.appres.resources.MenuResources;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationView;
import com.peltara.plugin.ui.common.notifications.appsettings.NotificationResources;

public class MainItemModule {

    private final MainItemViewHolder viewHolder;

    public MainItemModule(MainItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    NotificationResources provideStrings() {
        // Builds a new anonymous instance on each call. It returns fixed ids: the two message ids
        // come from StringIds and the two status ids come from MenuResources.
        return new NotificationResources() {
            @Override
            public int getOffMessageRes() {
                return StringIds.unselected_hamburger_menu_content_desc_format;
            }

            @Override
            public int getOnMessageRes() {
                return StringIds.selected_hamburger_menu_content_desc_format;
            }

            @Override
            public int getOnStatusRes() {
                return MenuResources.selected_drawer_menu_item;
            }

            @Override
            public int getOffStatusRes() {
                return MenuResources.popup_title;
            }
        };
    }

    /**
     * Returns the holder the module was built with, so all AppNotificationView lookups through
     * this module get that one row.
     */
    AppNotificationView provideViewHolder() {
        return viewHolder;
    }
}
