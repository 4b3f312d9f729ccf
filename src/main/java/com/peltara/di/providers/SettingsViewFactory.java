/*
 * Exposes a PremiumTileState as the TierInfo: get takes an instance from its provider, and
 * provideTierInfo passes it to the module's asTierInfo and returns it.
 */
package com.peltara.di.providers;

import com.peltara.account.injection.premium.PremiumTileState;
import com.peltara.plugin.ui.common.tier.TierInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewFactory implements Factory<TierInfo> {
    private final ProvidersModule module;
    /**
     * Queried once per get call.
     */
    private final Provider<PremiumTileState> provider;

    public SettingsViewFactory(ProvidersModule providersModule, Provider<PremiumTileState> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static SettingsViewFactory create(ProvidersModule providersModule, Provider<PremiumTileState> provider) {
        return new SettingsViewFactory(providersModule, provider);
    }

    /**
     * Returns the PremiumTileState argument rather than the module's result. A null argument
     * throws NullPointerException after asTierInfo has run.
     */
    public static TierInfo provideTierInfo(ProvidersModule providersModule, PremiumTileState premiumTileState) {
        providersModule.asTierInfo(premiumTileState);
        Preconditions.checkNotNull(premiumTileState, "Cannot return null from a non-@Nullable @Provides method");
        return premiumTileState;
    }

    @Override
    public TierInfo get() {
        return provideTierInfo(this.module, this.provider.get());
    }
}
