/*
 * Dagger factory for the Wi-Fi security settings item, which carries a title, a summary and a
 * UserToggle handle. get fetches the toggle, and the static proxy builds the item and checks it
 * for null.
 */
package com.peltara.appcoreui.ui.view.security.preference;

import com.peltara.y0.e0.n.u.security.SettingsItem;
import com.peltara.settings.toggle.UserToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceItemModule_BuildWifiSecurityItemFactory implements Factory<SettingsItem> {
    private final PreferenceItemModule module;

    private final Provider<UserToggle> toggle;

    public PreferenceItemModule_BuildWifiSecurityItemFactory(PreferenceItemModule module, Provider<UserToggle> toggle) {
        this.module = module;
        this.toggle = toggle;
    }

    @Override
    public SettingsItem get() {
        // No caching: every get fetches a toggle and calls buildWifiSecurityItem again.
        return proxyBuildWifiSecurityItem(module, toggle.get());
    }

    /**
     * The Preconditions.a message states null may not be returned, so buildWifiSecurityItem must return an
     * item.
     */
    public static SettingsItem proxyBuildWifiSecurityItem(PreferenceItemModule instance, UserToggle state) {
        SettingsItem item = instance.buildWifiSecurityItem(state);
        // Fails fast with a NullPointerException if the module ever returns null.
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    /**
     * Static creator that can be used in place of the constructor; both take the same module and
     * provider.
     */
    public static PreferenceItemModule_BuildWifiSecurityItemFactory create(PreferenceItemModule module,
            Provider<UserToggle> toggle) {
        return new PreferenceItemModule_BuildWifiSecurityItemFactory(module, toggle);
    }
}
