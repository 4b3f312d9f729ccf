/*
 * Dagger factory that makes a new ServiceEligibilityStore on every get(), passing it the
 * SecureStore from the injected provider; create() is a static alternative to the constructor.
 */
package com.peltara.plugin.attsn.internal.provisioning.storage;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.peltara.t.secure.SecureStore;

public final class ServiceEligibilityStoreFactory implements Factory<ServiceEligibilityStore> {
  private final Provider<SecureStore> tokenCipherStoreProvider;

  public ServiceEligibilityStoreFactory(Provider<SecureStore> tokenCipherStoreProvider) {
    this.tokenCipherStoreProvider = tokenCipherStoreProvider;
  }

  public static ServiceEligibilityStoreFactory create(
      Provider<SecureStore> tokenCipherStoreProvider) {
    return new ServiceEligibilityStoreFactory(tokenCipherStoreProvider);
  }

  @Override
  public ServiceEligibilityStore get() {
    // No caching: each call builds a new store and asks the provider for its SecureStore again.
    return new ServiceEligibilityStore(tokenCipherStoreProvider.get());
  }
}
