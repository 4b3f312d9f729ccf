/*
 * Dagger factory that creates a new VpnProfileRepository, and with it a new Gson instance, from
 * the SecureStore its provider returns on each get() call.
 */
package com.peltara.vpn.di.internal;

import com.peltara.t.secure.SecureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnProfileRepositoryFactory implements Factory<VpnProfileRepository> {
  private final Provider<SecureStore> storageProvider;

  public VpnProfileRepositoryFactory(Provider<SecureStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public VpnProfileRepository get() {
    return new VpnProfileRepository(storageProvider.get());
  }

  public static VpnProfileRepositoryFactory create(Provider<SecureStore> storageProvider) {
    return new VpnProfileRepositoryFactory(storageProvider);
  }
}
