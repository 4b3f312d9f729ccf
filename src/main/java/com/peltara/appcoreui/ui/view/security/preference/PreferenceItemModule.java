/*
 * Builds the two Wi-Fi security settings items, each tying string resources to the toggle passed
 * in as its handle.
 */
package com.peltara.appcoreui.ui.view.security.preference;

import com.peltara.core.resources.MainStringIds;
import com.peltara.y0.e0.n.u.security.SettingsItem;
import com.peltara.settings.toggle.AdminToggle;
import com.peltara.settings.toggle.UserToggle;

/**
 * Provides the security preference items.
 */
public class PreferenceItemModule {

    SettingsItem buildWifiSecurityItem(UserToggle state) {
        SettingsItem.SettingsItemBuilder builder = SettingsItem.builder();
        builder.title(MainStringIds.menu_settings_wifi_security);
        builder.summary(MainStringIds.menu_settings_wifi_security_desc);
        builder.handle(state);
        return builder.build();
    }

    /**
     * Sets only a summary and a handle, no title. PreferenceScreenController.onItemSelected
     * chooses a summary-only checkbox when an item's title is null.
     */
    SettingsItem buildWifiNotificationItem(AdminToggle handle) {
        SettingsItem.SettingsItemBuilder builder = SettingsItem.builder();
        builder.summary(MainStringIds.menu_settings_wifi_security_notification_desc);
        builder.handle(handle);
        return builder.build();
    }

}
