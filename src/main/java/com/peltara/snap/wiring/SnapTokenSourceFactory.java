/*
 * Dagger factory that supplies the AccessTokenProvider. Each get() takes an AccessTokenFetcher
 * from the injected provider and yields that fetcher as the provider. The static
 * provideTokenSource still invokes the module method but returns its own argument after a null
 * check, which matches the module's result because that method returns the fetcher it receives.
 */
package com.peltara.snap.wiring;

import com.peltara.snap.token.access.AccessTokenProvider;
import com.peltara.snapauth.token.AccessTokenFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnapTokenSourceFactory implements Factory<AccessTokenProvider> {
  private final SnapTokenModule module;
  private final Provider<AccessTokenFetcher> provider;

  public SnapTokenSourceFactory(SnapTokenModule module, Provider<AccessTokenFetcher> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccessTokenProvider get() {
    return provideTokenSource(module, provider.get());
  }

  public static SnapTokenSourceFactory create(SnapTokenModule module, Provider<AccessTokenFetcher> provider) {
    return new SnapTokenSourceFactory(module, provider);
  }

  public static AccessTokenProvider provideTokenSource(SnapTokenModule instance, AccessTokenFetcher accessTokenFetcher) {
    instance.provideTokenSource(accessTokenFetcher);
    return (AccessTokenProvider) Preconditions.checkNotNull(accessTokenFetcher, "Cannot return null from a non-@Nullable @Provides method");
  }
}
