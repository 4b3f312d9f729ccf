/*
 * Creates EntitlementApiImpl instances for dependency injection. get() takes a RestClientProvider
 * from the injected provider each time and passes it to newInstance, so each call builds a new
 * EntitlementApiImpl with its own Gson instance.
 */
package com.peltara.entitlement.network;

import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntitlementApiImplFactory implements Factory<EntitlementApiImpl> {
  private final Provider<RestClientProvider> restClientProvider;

  public EntitlementApiImplFactory(Provider<RestClientProvider> restClientProvider) {
    this.restClientProvider = restClientProvider;
  }

  @Override
  public EntitlementApiImpl get() {
    return newInstance(restClientProvider.get());
  }

  public static EntitlementApiImplFactory create(Provider<RestClientProvider> restClientProvider) {
    return new EntitlementApiImplFactory(restClientProvider);
  }

  public static EntitlementApiImpl newInstance(RestClientProvider restClientProvider) {
    return new EntitlementApiImpl(restClientProvider);
  }
}
