/*
 * Dagger factory that builds a new SecurityAnalyticsProvider for each get call around the
 * ProtectionConfigStore from its provider. The provider is not touched until get runs, and create
 * just stores it.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.ProtectionConfigStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityAnalyticsProviderFactory implements Factory<SecurityAnalyticsProvider> {
  private final Provider<ProtectionConfigStore> protectionConfigStoreProvider;

  public SecurityAnalyticsProviderFactory(
      Provider<ProtectionConfigStore> protectionConfigStoreProvider) {
    this.protectionConfigStoreProvider = protectionConfigStoreProvider;
  }

  @Override
  public SecurityAnalyticsProvider get() {
    return new SecurityAnalyticsProvider(protectionConfigStoreProvider.get());
  }

  public static SecurityAnalyticsProviderFactory create(
      Provider<ProtectionConfigStore> protectionConfigStoreProvider) {
    return new SecurityAnalyticsProviderFactory(protectionConfigStoreProvider);
  }
}
