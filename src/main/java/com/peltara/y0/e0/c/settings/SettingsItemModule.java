/*
 * Supplies the settings items and assembles them into the displayed list, including the security
 * entry only for group members.
 */
package com.peltara.y0.e0.c.settings;

import com.peltara.settings.notifications.SettingsItem;
import com.peltara.security.ui.menu.SecurityNavigation;
import com.peltara.appcoreui.ui.view.main.settings.stickynotifications.StickyNotificationsPreferences;
import com.peltara.appcoreui.ui.view.security.preference.PreferenceScreenController;
import com.peltara.component.ComponentBindings;
import com.peltara.app.membership.GroupMembership;

import java.util.ArrayList;
import java.util.List;

public class SettingsItemModule {

    /**
     * Returns a new mutable list on each call; the security item, when present, is placed ahead of
     * the main item.
     */
    List<SettingsItem> buildItemList(SettingsItem mainItem,
                                            SettingsItem securityItem,
                                            GroupMembership vpnConfig) {
        List<SettingsItem> list = new ArrayList<>();
        // isMember() is read once at build time, so a later membership change does not alter a
        // list already returned.
        if (vpnConfig.isMember()) {
            list.add(securityItem);
        }
        list.add(mainItem);
        return list;
    }

    SettingsItem createSecurityItem(SecurityNavigation.Builder securityUiNavigatorBuilder) {
        return new PreferenceScreenController(securityUiNavigatorBuilder);
    }

    SettingsItem createMainItem(ComponentBindings navigator) {
        return new StickyNotificationsPreferences(navigator);
    }
}
