/*
 * Dagger factory that builds a new DiscoveryHeadersProvider on every get(). It resolves all four
 * dependencies from their providers at that call, not when the factory is made, so each instance
 * sees whatever the providers return at that time.
 */
package com.peltara.registration.impl;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.api.request.ParamsProvider;
import com.peltara.api.request.extra.AttributesProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoveryHeadersProviderFactory implements Factory<DiscoveryHeadersProvider> {
  /**
   * Gives the preferences that hold the saved discovery cluster id.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Gives the membership config, which decides whether any headers are produced.
   */
  private final Provider<GroupMembership> configProvider;

  private final Provider<ParamsProvider> defaultHeadersProvider;

  private final Provider<AttributesProvider> overrideHeadersProvider;

  public DiscoveryHeadersProviderFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<GroupMembership> configProvider, Provider<ParamsProvider> defaultHeadersProvider,
      Provider<AttributesProvider> overrideHeadersProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.defaultHeadersProvider = defaultHeadersProvider;
    this.overrideHeadersProvider = overrideHeadersProvider;
  }

  @Override
  public DiscoveryHeadersProvider get() {
    // The provider results are passed in the constructor's order: preferences, membership config,
    // default headers, override headers.
    return new DiscoveryHeadersProvider(preferencesProvider.get(), configProvider.get(), defaultHeadersProvider.get(), overrideHeadersProvider.get());
  }

  /**
   * Static entry point that only stores the four providers, so none of the dependencies needs to
   * exist until get() is called.
   */
  public static DiscoveryHeadersProviderFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<GroupMembership> configProvider,
      Provider<ParamsProvider> defaultHeadersProvider,
      Provider<AttributesProvider> overrideHeadersProvider) {
    return new DiscoveryHeadersProviderFactory(preferencesProvider, configProvider, defaultHeadersProvider, overrideHeadersProvider);
  }
}
