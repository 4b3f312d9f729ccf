/*
 * Exposes a VpnStatusProvider as the FeatureEngagementSource: get draws one from its provider, and
 * provideVpnFeatureEngagementSource hands it to the module's asVpnFeatureEngagementSource and
 * returns it unchanged.
 */
package com.peltara.di.providers;

import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.features.wifisecurity.ui.status.dialog.providers.VpnStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnFeatureEngagementSourceFactory implements Factory<FeatureEngagementSource> {
    private final ProvidersModule module;
    private final Provider<VpnStatusProvider> provider;

    public VpnFeatureEngagementSourceFactory(ProvidersModule providersModule, Provider<VpnStatusProvider> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static VpnFeatureEngagementSourceFactory create(ProvidersModule providersModule, Provider<VpnStatusProvider> provider) {
        return new VpnFeatureEngagementSourceFactory(providersModule, provider);
    }

    /**
     * The module's return value is dropped and the result is the VpnStatusProvider argument. A
     * null argument throws NullPointerException after the module call.
     */
    public static FeatureEngagementSource provideVpnFeatureEngagementSource(ProvidersModule providersModule, VpnStatusProvider vpnStatusProvider) {
        providersModule.asVpnFeatureEngagementSource(vpnStatusProvider);
        Preconditions.checkNotNull(vpnStatusProvider, "Cannot return null from a non-@Nullable @Provides method");
        return vpnStatusProvider;
    }

    @Override
    public FeatureEngagementSource get() {
        // The provider is queried on every call, so whether one VpnStatusProvider is shared
        // depends on that provider.
        return provideVpnFeatureEngagementSource(this.module, this.provider.get());
    }
}
