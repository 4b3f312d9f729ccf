/*
 * Dagger factory that creates a new AntivirusAnalyticsProvider for each get call, wrapping the
 * OtaVersionStore its provider returns at that moment. create only stores the provider, so no
 * store is fetched until get runs.
 */
package com.peltara.plugin.security.internal;

import com.peltara.ota.OtaVersionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AntivirusAnalyticsProviderFactory implements Factory<AntivirusAnalyticsProvider> {
  private final Provider<OtaVersionStore> otaVersionStoreProvider;

  public AntivirusAnalyticsProviderFactory(Provider<OtaVersionStore> otaVersionStoreProvider) {
    this.otaVersionStoreProvider = otaVersionStoreProvider;
  }

  @Override
  public AntivirusAnalyticsProvider get() {
    return new AntivirusAnalyticsProvider(otaVersionStoreProvider.get());
  }

  public static AntivirusAnalyticsProviderFactory create(
      Provider<OtaVersionStore> otaVersionStoreProvider) {
    return new AntivirusAnalyticsProviderFactory(otaVersionStoreProvider);
  }
}
