/*
 * Dagger factory that builds a new ServiceUrlResolver on each get, passing it the RestClient the
 * provider returns at that call.
 */
package com.peltara.plugin.ui.common.presentation;

import com.peltara.restclient.RestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceUrlResolverFactory implements Factory<ServiceUrlResolver> {
    private final Provider<RestClient> provider;

    public ServiceUrlResolverFactory(Provider<RestClient> provider) {
        this.provider = provider;
    }

    public static ServiceUrlResolverFactory create(Provider<RestClient> provider) {
        return new ServiceUrlResolverFactory(provider);
    }

    @Override
    public ServiceUrlResolver get() {
        return new ServiceUrlResolver(provider.get());
    }
}
