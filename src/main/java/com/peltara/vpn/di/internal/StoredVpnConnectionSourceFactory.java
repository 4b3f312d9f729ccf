package com.peltara.vpn.di.internal;

import com.peltara.vpn.core.VpnStateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new StoredVpnConnectionSource over the state store the
 * provider supplies at that moment.
 */
public final class StoredVpnConnectionSourceFactory implements Factory<StoredVpnConnectionSource> {
  private final Provider<VpnStateStore> provider;

  public StoredVpnConnectionSourceFactory(Provider<VpnStateStore> provider) {
    this.provider = provider;
  }

  @Override
  public StoredVpnConnectionSource get() {
    return new StoredVpnConnectionSource(provider.get());
  }

  public static StoredVpnConnectionSourceFactory create(Provider<VpnStateStore> provider) {
    return new StoredVpnConnectionSourceFactory(provider);
  }
}
