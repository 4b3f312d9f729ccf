/*
 * Dagger factory for the Wi-Fi notification settings item. get resolves an AdminToggle, and the
 * static proxy builds the item through the stored module, rejecting a null result.
 */
package com.peltara.appcoreui.ui.view.security.preference;

import com.peltara.y0.e0.n.u.security.SettingsItem;
import com.peltara.settings.toggle.AdminToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceItemModule_BuildWifiNotificationItemFactory implements Factory<SettingsItem> {
    private final PreferenceItemModule module;

    /**
     * Resolved on every get. Each get also calls buildWifiNotificationItem again, so the factory
     * caches neither the toggle nor the item.
     */
    private final Provider<AdminToggle> toggle;

    public PreferenceItemModule_BuildWifiNotificationItemFactory(PreferenceItemModule module, Provider<AdminToggle> toggle) {
        this.module = module;
        this.toggle = toggle;
    }

    @Override
    public SettingsItem get() {
        return proxyBuildWifiNotificationItem(module, toggle.get());
    }

    /**
     * The Preconditions.a message states null may not be returned, so buildWifiNotificationItem must return
     * an item.
     */
    public static SettingsItem proxyBuildWifiNotificationItem(PreferenceItemModule instance, AdminToggle handle) {
        SettingsItem item = instance.buildWifiNotificationItem(handle);
        // A null item from the module stops here with a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    public static PreferenceItemModule_BuildWifiNotificationItemFactory create(PreferenceItemModule module,
            Provider<AdminToggle> toggle) {
        return new PreferenceItemModule_BuildWifiNotificationItemFactory(module, toggle);
    }
}
