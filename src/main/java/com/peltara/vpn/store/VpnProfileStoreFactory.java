package com.peltara.vpn.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new VpnProfileStore over the given preferences on every get().
 */
public final class VpnProfileStoreFactory implements Factory<VpnProfileStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public VpnProfileStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VpnProfileStore get() {
    return new VpnProfileStore(preferencesProvider.get());
  }

  public static VpnProfileStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new VpnProfileStoreFactory(preferencesProvider);
  }
}
