/*
 * Dagger factory for the account screen Feature. Each get() reads a handle, a drawer item and the
 * account settings provider, then passes them to ScreenModule.createAccountScreen. The result is
 * null-checked, and every call builds a new Feature. The static proxy takes the same path for
 * values already in hand.
 */
package com.peltara.plugin.ui.common.screen.module;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccountScreenFactory implements Factory<Feature> {
    private final ScreenModule module;

    private final Provider<FeatureHandle> stateProvider;

    private final Provider<DrawerItem> viewProvider;

    private final Provider<AccountSettingsProvider> accountProvider;

    public ProvideAccountScreenFactory(
            ScreenModule module, Provider<FeatureHandle> stateProvider, Provider<DrawerItem> viewProvider, Provider<AccountSettingsProvider> accountProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
        this.viewProvider = viewProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public Feature get() {
        // Providers are read in argument order on every call; nothing is kept between calls.
        return proxyCreateAccountScreen(module, stateProvider.get(), viewProvider.get(), accountProvider.get());
    }

    /**
     * Static creator that takes the same four arguments as the constructor.
     */
    public static ProvideAccountScreenFactory create(
            ScreenModule module, Provider<FeatureHandle> stateProvider, Provider<DrawerItem> viewProvider, Provider<AccountSettingsProvider> accountProvider) {
        return new ProvideAccountScreenFactory(module, stateProvider, viewProvider, accountProvider);
    }

    public static Feature proxyCreateAccountScreen(ScreenModule module, FeatureHandle state, DrawerItem view, AccountSettingsProvider accountSettingsProvider) {
        Feature feature = module.createAccountScreen(state, view, accountSettingsProvider);
        // A null from the module becomes a NullPointerException with this message rather than a
        // null Feature.
        Preconditions.checkNotNull(feature, "Cannot return null from a non-@Nullable @Provides method");
        return feature;
    }
}
