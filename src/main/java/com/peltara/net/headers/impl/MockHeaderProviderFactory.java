/*
 * Dagger factory that creates a new MockHeaderProvider on each get() from the preferences, params
 * and attributes providers. The constructor and create() only store those providers.
 */
package com.peltara.net.headers.impl;

import android.content.SharedPreferences;

import com.peltara.api.request.ParamsProvider;
import com.peltara.api.request.extra.AttributesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockHeaderProviderFactory implements Factory<MockHeaderProvider> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ParamsProvider> mockHeadersProvider;

  private final Provider<AttributesProvider> ctnHeadersProvider;

  public MockHeaderProviderFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<ParamsProvider> mockHeadersProvider,
      Provider<AttributesProvider> ctnHeadersProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mockHeadersProvider = mockHeadersProvider;
    this.ctnHeadersProvider = ctnHeadersProvider;
  }

  @Override
  public MockHeaderProvider get() {
    // Each get() calls all three providers again, so whether dependency instances are shared
    // depends on how those providers are bound. The argument order matches the constructor:
    // preferences, params, attributes.
    return new MockHeaderProvider(preferencesProvider.get(), mockHeadersProvider.get(), ctnHeadersProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static MockHeaderProviderFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ParamsProvider> mockHeadersProvider,
      Provider<AttributesProvider> ctnHeadersProvider) {
    return new MockHeaderProviderFactory(preferencesProvider, mockHeadersProvider, ctnHeadersProvider);
  }
}
