/*
 * Dagger factory for SnapAccessTokenRequestFactory that holds providers for the request signer,
 * the SnapIdSource and the HeadersProvider, and resolves them only when get() is called.
 */
package com.peltara.snap.token;

import com.peltara.snap.token.access.SnapIdSource;
import com.peltara.api.request.HeadersProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SnapAccessTokenRequestFactoryProvider implements Factory<SnapAccessTokenRequestFactory> {
    private final Provider<SnapAccessTokenRequestSigner> requestBodyBuilderProvider;
    private final Provider<SnapIdSource> endpointProviderProvider;
    private final Provider<HeadersProvider> headersProviderProvider;

    public SnapAccessTokenRequestFactoryProvider(
            Provider<SnapAccessTokenRequestSigner> requestBodyBuilderProvider,
            Provider<SnapIdSource> endpointProviderProvider,
            Provider<HeadersProvider> headersProviderProvider
    ) {
        this.requestBodyBuilderProvider = requestBodyBuilderProvider;
        this.endpointProviderProvider = endpointProviderProvider;
        this.headersProviderProvider = headersProviderProvider;
    }

    /**
     * Static creation method that only wraps the three providers; nothing is resolved until get().
     */
    public static SnapAccessTokenRequestFactoryProvider create (
            Provider<SnapAccessTokenRequestSigner> requestBodyBuilderProvider,
            Provider<SnapIdSource> endpointProviderProvider,
            Provider<HeadersProvider> headersProviderProvider
        ){
        return new SnapAccessTokenRequestFactoryProvider(
                requestBodyBuilderProvider,
                endpointProviderProvider,
                headersProviderProvider
        );
    }

    @Override
    public SnapAccessTokenRequestFactory get() {
        // Each call resolves all three providers and constructs a new request factory; no instance
        // is cached here, so sharing depends on the scopes of the providers.
        SnapAccessTokenRequestFactory instance = new SnapAccessTokenRequestFactory(
                requestBodyBuilderProvider.get(),
                endpointProviderProvider.get(),
                headersProviderProvider.get()
                );
        return instance;
    }
}
