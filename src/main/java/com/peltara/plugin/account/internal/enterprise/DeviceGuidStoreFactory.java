/*
 * Dagger factory that builds a new SecureEnterpriseGuidDao on every get call, wrapping whatever
 * SecureStore the injected provider returns at that moment; create is the static entry point that
 * wraps a provider.
 */
package com.peltara.plugin.account.internal.enterprise;

import com.peltara.t.secure.SecureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceGuidStoreFactory implements Factory<SecureEnterpriseGuidDao> {
  private final Provider<SecureStore> storeProvider;

  public DeviceGuidStoreFactory(Provider<SecureStore> storeProvider) { this.storeProvider = storeProvider; }

  @Override
  public SecureEnterpriseGuidDao get() {
    return new SecureEnterpriseGuidDao(storeProvider.get());
  }

  public static DeviceGuidStoreFactory create(Provider<SecureStore> storeProvider) {
    return new DeviceGuidStoreFactory(storeProvider);
  }
}
