/*
 * Builds a new AccessTokenFetcher on every get(), taking each of the four dependencies from its
 * own provider at that moment and passing them in the order the constructor expects. Living in the
 * same package lets it reach AccessTokenFetcher's package-private constructor.
 */
package com.peltara.snapauth.token;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.snap.SnapErrorMessageParser;
import com.peltara.snap.token.SnapAccessTokenRequestFactory;
import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds only providers, so no dependency is resolved until get() runs.
 */
public final class AccessTokenFetcherFactory implements Factory<AccessTokenFetcher> {
    private final Provider<ConnectivityHelper> networkMonitorProvider;
    private final Provider<SnapAccessTokenRequestFactory> requestBuilderProvider;
    private final Provider<RestClientProvider> restClientProvider;
    private final Provider<SnapErrorMessageParser> errorParserProvider;

    public AccessTokenFetcherFactory(Provider<ConnectivityHelper> networkMonitorProvider, Provider<SnapAccessTokenRequestFactory> requestBuilderProvider, Provider<RestClientProvider> restClientProvider, Provider<SnapErrorMessageParser> errorParserProvider) {
        this.networkMonitorProvider = networkMonitorProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.restClientProvider = restClientProvider;
        this.errorParserProvider = errorParserProvider;
    }

    /**
     * Static equivalent of the constructor; it keeps the same argument order, and swapping
     * providers of different types would not compile.
     */
    public static AccessTokenFetcherFactory create(Provider<ConnectivityHelper> networkMonitorProvider, Provider<SnapAccessTokenRequestFactory> requestBuilderProvider, Provider<RestClientProvider> restClientProvider, Provider<SnapErrorMessageParser> errorParserProvider) {
        return new AccessTokenFetcherFactory(networkMonitorProvider, requestBuilderProvider, restClientProvider, errorParserProvider);
    }

    @Override
    public AccessTokenFetcher get() {
        // Each call resolves all four providers once and returns a distinct fetcher; any sharing
        // of dependencies between fetchers depends on those providers.
        return new AccessTokenFetcher(networkMonitorProvider.get(), requestBuilderProvider.get(), restClientProvider.get(), errorParserProvider.get());
    }
}
