/*
 * Dagger factory that builds a ConfigFetcher from a RestClientProvider and a SharedPreferences,
 * each obtained from its own injected Provider.
 */
package com.peltara.plugin.forcedupdate.internal.config;

import android.content.SharedPreferences;

import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFetcherFactory implements Factory<ConfigFetcher> {
  private final Provider<RestClientProvider> restClientProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ConfigFetcherFactory(Provider<RestClientProvider> restClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.restClientProvider = restClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ConfigFetcherFactory create(
      Provider<RestClientProvider> restClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ConfigFetcherFactory(restClientProvider, preferencesProvider);
  }

  @Override
  public ConfigFetcher get() {
    // Each get() asks both providers again and constructs a new ConfigFetcher; whether the
    // dependencies are shared across calls depends on how those providers are scoped.
    return new ConfigFetcher(restClientProvider.get(), preferencesProvider.get());
  }
}
