/*
 * Dagger factory that builds a new PrefsVpnStateStore over whatever SharedPreferences its provider
 * returns on each get(), so every store has its own BehaviorSubject.
 */
package com.peltara.vpn.di.internal;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsVpnStateStoreFactory implements Factory<PrefsVpnStateStore> {
  private final Provider<SharedPreferences> provider;

  public PrefsVpnStateStoreFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public PrefsVpnStateStore get() {
    return new PrefsVpnStateStore(provider.get());
  }

  public static PrefsVpnStateStoreFactory create(Provider<SharedPreferences> provider) {
    return new PrefsVpnStateStoreFactory(provider);
  }
}
