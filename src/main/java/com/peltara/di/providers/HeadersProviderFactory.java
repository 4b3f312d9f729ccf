/*
 * Exposes a MockHeaderProvider as the HeadersProvider: get pulls an instance from its provider,
 * and provideHeadersProvider hands it to the module's asHeadersProvider before returning it.
 */
package com.peltara.di.providers;

import com.peltara.api.request.HeadersProvider;
import com.peltara.net.headers.impl.MockHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadersProviderFactory implements Factory<HeadersProvider> {
    private final ProvidersModule module;
    private final Provider<MockHeaderProvider> provider;

    public HeadersProviderFactory(ProvidersModule providersModule, Provider<MockHeaderProvider> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static HeadersProviderFactory create(ProvidersModule providersModule, Provider<MockHeaderProvider> provider) {
        return new HeadersProviderFactory(providersModule, provider);
    }

    /**
     * The result is the argument itself, whatever asHeadersProvider returns. A null
     * MockHeaderProvider makes Preconditions throw NullPointerException.
     */
    public static HeadersProvider provideHeadersProvider(ProvidersModule providersModule, MockHeaderProvider mockHeaderProvider) {
        providersModule.asHeadersProvider(mockHeaderProvider);
        Preconditions.checkNotNull(mockHeaderProvider, "Cannot return null from a non-@Nullable @Provides method");
        return mockHeaderProvider;
    }

    @Override
    public HeadersProvider get() {
        // The provider is queried on every call, so whether one instance is reused depends on that
        // provider.
        return provideHeadersProvider(this.module, this.provider.get());
    }
}
