package com.peltara.appcoreui.ui.view.security.preference;

import com.peltara.platform.ui.security.threats.settings.SettingsItem;
import com.peltara.settings.toggle.AdminToggle;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Despite the class name, this builds the Wi-Fi notification item from an AdminToggle.
 */
public final class PreferenceItemModule_ProvideWifiSecurityFactory implements e_2<SettingsItem> {
    private final PreferenceItemModule module;

    private final a_2<AdminToggle> toggle;

    public PreferenceItemModule_ProvideWifiSecurityFactory(PreferenceItemModule module, a_2<AdminToggle> toggle) {
        this.module = module;
        this.toggle = toggle;
    }

    @Override
    public SettingsItem get() {
        // A new toggle is fetched on every get(), so each call builds a separate SettingsItem.
        return proxyBuildWifiNotificationItem(module, toggle.get());
    }

    /**
     * The i_2.a message states null may not be returned, so buildWifiNotificationItem must return
     * an item.
     */
    public static SettingsItem proxyBuildWifiNotificationItem(PreferenceItemModule instance, AdminToggle handle) {
        SettingsItem item = instance.buildWifiNotificationItem(handle);
        i_2.a(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    public static PreferenceItemModule_ProvideWifiSecurityFactory create(PreferenceItemModule module,
            a_2<AdminToggle> toggle) {
        return new PreferenceItemModule_ProvideWifiSecurityFactory(module, toggle);
    }
}
