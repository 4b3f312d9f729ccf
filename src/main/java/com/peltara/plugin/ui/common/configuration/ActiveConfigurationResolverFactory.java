/*
 * Dagger factory that builds a new ActiveConfigurationResolver on each get, passing it the
 * configuration entry set the provider returns at that call.
 */
package com.peltara.plugin.ui.common.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

public final class ActiveConfigurationResolverFactory
        implements Factory<ActiveConfigurationResolver> {
    private final Provider<Set<ConfigurationEntry>> provider;

    public ActiveConfigurationResolverFactory(Provider<Set<ConfigurationEntry>> provider) {
        this.provider = provider;
    }

    public static ActiveConfigurationResolverFactory create(Provider<Set<ConfigurationEntry>> provider) {
        return new ActiveConfigurationResolverFactory(provider);
    }

    @Override
    public ActiveConfigurationResolver get() {
        // The provider is queried on every call, so each resolver sees the set that is current
        // when it is built.
        return new ActiveConfigurationResolver(provider.get());
    }
}
