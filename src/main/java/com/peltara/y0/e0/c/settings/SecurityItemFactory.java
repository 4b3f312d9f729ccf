/*
 * Dagger factory for the security settings item. get() takes a SecurityNavigation.Builder from its
 * provider and hands it to the module's createSecurityItem, which returns a
 * PreferenceScreenController wrapping it.
 */
package com.peltara.y0.e0.c.settings;

import com.peltara.settings.notifications.SettingsItem;
import com.peltara.security.ui.menu.SecurityNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityItemFactory implements Factory<SettingsItem> {
    private final SettingsItemModule module;

    private final Provider<SecurityNavigation.Builder> securityItemProvider;

    public SecurityItemFactory(SettingsItemModule module,
            Provider<SecurityNavigation.Builder> securityItemProvider) {
        this.module = module;
        this.securityItemProvider = securityItemProvider;
    }

    @Override
    public SettingsItem get() {
        // The provider is queried on each call, so every item is created with whatever builder the
        // provider returns at that moment.
        return provideSecurityItem(module, securityItemProvider.get());
    }

    public static SecurityItemFactory create(SettingsItemModule module,
            Provider<SecurityNavigation.Builder> securityItemProvider) {
        return new SecurityItemFactory(module, securityItemProvider);
    }

    /**
     * The builder is passed through without being built. A null result from the module fails fast
     * in checkNotNull with a NullPointerException and the message below.
     */
    public static SettingsItem provideSecurityItem(SettingsItemModule instance,
            SecurityNavigation.Builder securityUiNavigatorBuilder) {
        return Preconditions.checkNotNull(instance.createSecurityItem(securityUiNavigatorBuilder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
