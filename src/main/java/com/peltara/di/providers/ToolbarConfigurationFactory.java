/*
 * Exposes a NoOpScreen as the ToolbarConfiguration: get takes one from its provider, and
 * provideToolbarConfiguration calls the module's asToolbarConfiguration with it and returns it.
 */
package com.peltara.di.providers;

import com.peltara.attsb.empty.NoOpScreen;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarConfigurationFactory implements Factory<ToolbarConfiguration> {
    private final ProvidersModule module;
    /**
     * Asked for a screen on each get.
     */
    private final Provider<NoOpScreen> provider;

    public ToolbarConfigurationFactory(ProvidersModule providersModule, Provider<NoOpScreen> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static ToolbarConfigurationFactory create(ProvidersModule providersModule, Provider<NoOpScreen> provider) {
        return new ToolbarConfigurationFactory(providersModule, provider);
    }

    /**
     * The argument is the result, not the value of asToolbarConfiguration. A null NoOpScreen
     * reaches the module first and then fails the check with NullPointerException.
     */
    public static ToolbarConfiguration provideToolbarConfiguration(ProvidersModule providersModule, NoOpScreen noOpScreen) {
        providersModule.asToolbarConfiguration(noOpScreen);
        Preconditions.checkNotNull(noOpScreen, "Cannot return null from a non-@Nullable @Provides method");
        return noOpScreen;
    }

    @Override
    public ToolbarConfiguration get() {
        return provideToolbarConfiguration(this.module, this.provider.get());
    }
}
