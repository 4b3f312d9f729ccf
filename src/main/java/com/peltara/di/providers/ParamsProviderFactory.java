/*
 * Exposes a MockRequestHeaders as the ParamsProvider: get pulls an instance from its provider, and
 * provideParamsProvider hands it to the module's asParamsProvider before returning it.
 */
package com.peltara.di.providers;

import com.peltara.api.request.ParamsProvider;
import com.peltara.net.headers.impl.MockRequestHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParamsProviderFactory implements Factory<ParamsProvider> {
    private final ProvidersModule module;
    /**
     * Yields the instance to bind, with one call per get.
     */
    private final Provider<MockRequestHeaders> provider;

    public ParamsProviderFactory(ProvidersModule providersModule, Provider<MockRequestHeaders> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static ParamsProviderFactory create(ProvidersModule providersModule, Provider<MockRequestHeaders> provider) {
        return new ParamsProviderFactory(providersModule, provider);
    }

    /**
     * Returns the MockRequestHeaders passed in, not the value of asParamsProvider. A null input
     * still reaches the module first and then fails the check with NullPointerException.
     */
    public static ParamsProvider provideParamsProvider(ProvidersModule providersModule, MockRequestHeaders mockRequestHeaders) {
        providersModule.asParamsProvider(mockRequestHeaders);
        Preconditions.checkNotNull(mockRequestHeaders, "Cannot return null from a non-@Nullable @Provides method");
        return mockRequestHeaders;
    }

    @Override
    public ParamsProvider get() {
        return provideParamsProvider(this.module, this.provider.get());
    }
}
