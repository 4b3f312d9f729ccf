/*
 * Dagger Factory that exposes a FeaturesFetchManager as a Refreshable through
 * AccountModule.provideFeaturesFetcher, asking fetcherProvider again on each get().
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.Refreshable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesFetcherFactory implements Factory<Refreshable> {
  private final AccountModule module;
  private final Provider<FeaturesFetchManager> fetcherProvider;

  public FeaturesFetcherFactory(AccountModule module,
      Provider<FeaturesFetchManager> fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public Refreshable get() {
    return provideFeaturesFetcher(module, fetcherProvider.get());
  }

  public static FeaturesFetcherFactory create(AccountModule module,
      Provider<FeaturesFetchManager> fetcherProvider) {
    return new FeaturesFetcherFactory(module, fetcherProvider);
  }

  public static Refreshable provideFeaturesFetcher(AccountModule module,
      FeaturesFetchManager fetcher) {
    // The module returns the fetcher unchanged, so this check fails only when fetcherProvider
    // supplied null; it then throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFeaturesFetcher(fetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
