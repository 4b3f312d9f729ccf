/*
 * Exposes a ConstantFeatureProvider as a ConfigurationEntry: get fetches one from the provider,
 * and asConfigurationEntry passes it to the module's method of the same name before returning it
 * unchanged.
 */
package com.peltara.di.providers;

import com.peltara.app.injection.ConstantFeatureProvider;
import com.peltara.plugin.ui.common.configuration.ConfigurationEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationEntryFactory implements Factory<ConfigurationEntry> {
    private final ProvidersModule module;
    private final Provider<ConstantFeatureProvider> provider;

    public ConfigurationEntryFactory(ProvidersModule providersModule, Provider<ConstantFeatureProvider> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static ConfigurationEntryFactory create(ProvidersModule providersModule, Provider<ConstantFeatureProvider> provider) {
        return new ConfigurationEntryFactory(providersModule, provider);
    }

    /**
     * Although it is named asConfigurationEntry rather than provide..., it follows the same steps:
     * it calls the module, ignores the result, then null-checks and returns the argument. A null
     * value from the provider therefore throws NullPointerException.
     */
    public static ConfigurationEntry asConfigurationEntry(ProvidersModule providersModule, ConstantFeatureProvider constantFeatureProvider) {
        providersModule.asConfigurationEntry(constantFeatureProvider);
        Preconditions.checkNotNull(constantFeatureProvider, "Cannot return null from a non-@Nullable @Provides method");
        return constantFeatureProvider;
    }

    @Override
    public ConfigurationEntry get() {
        return asConfigurationEntry(this.module, this.provider.get());
    }
}
