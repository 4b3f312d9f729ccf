/*
 * Dagger factory that builds a new SnapAccessTokenRetriever on every get(), pulling a token
 * provider and a request-details provider from the injected Providers each time. It can reach the
 * package-private retriever constructor only because both classes share a package. Generated
 * component code calls the static create to obtain the factory.
 */
package com.peltara.snap.retrieval;

import com.peltara.snap.token.access.AccessTokenProvider;
import com.peltara.snap.token.access.RequestDetailsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapAccessTokenRetrieverFactory implements Factory<SnapAccessTokenRetriever> {
  private final Provider<AccessTokenProvider> tokenSourceProvider;
  private final Provider<RequestDetailsProvider> detailsSourceProvider;

  public SnapAccessTokenRetrieverFactory(Provider<AccessTokenProvider> tokenSourceProvider, Provider<RequestDetailsProvider> detailsSourceProvider) {
    this.tokenSourceProvider = tokenSourceProvider;
    this.detailsSourceProvider = detailsSourceProvider;
  }

  @Override
  public SnapAccessTokenRetriever get() {
    return new SnapAccessTokenRetriever(tokenSourceProvider.get(), detailsSourceProvider.get());
  }

  public static SnapAccessTokenRetrieverFactory create(Provider<AccessTokenProvider> tokenSourceProvider, Provider<RequestDetailsProvider> detailsSourceProvider) {
    return new SnapAccessTokenRetrieverFactory(tokenSourceProvider, detailsSourceProvider);
  }
}
