/*
 * Dagger factory for EntitlementAccountProvider. Each get pulls a mapper, a cache and an
 * EntitlementApi from their providers and builds a new provider from them, so every call yields a
 * separate instance. create only wraps the three providers; none of them is resolved until get.
 */
package com.peltara.plugin.account.internal.entitlement;

import com.peltara.entitlement.api.EntitlementApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntitlementAccountProviderFactory implements Factory<EntitlementAccountProvider> {
  private final Provider<AccountTypeMapper> mapperProvider;
  private final Provider<EntitlementCache> cacheProvider;
  private final Provider<EntitlementApi> clientProvider;

  public EntitlementAccountProviderFactory(
    Provider<AccountTypeMapper> mapperProvider,
    Provider<EntitlementCache> cacheProvider, 
    Provider<EntitlementApi> clientProvider) {
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public EntitlementAccountProvider get() {
    // Argument order must match the EntitlementAccountProvider constructor: mapper, cache, client.
    return new EntitlementAccountProvider(mapperProvider.get(), cacheProvider.get(), clientProvider.get());
  }

  public static EntitlementAccountProviderFactory create(
    Provider<AccountTypeMapper> mapperProvider,
    Provider<EntitlementCache> cacheProvider, 
    Provider<EntitlementApi> clientProvider) {
    return new EntitlementAccountProviderFactory(mapperProvider, cacheProvider, clientProvider);
  }
}
