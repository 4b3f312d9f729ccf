/*
 * Dagger factory for VpnSettingsStore that resolves the preferences provider and the clear-signal
 * provider on each get() call.
 */
package com.peltara.features.network.vpn.di.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class VpnSettingsStoreFactory implements Factory<VpnSettingsStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Observable<Void>> signalProvider;

  public VpnSettingsStoreFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Observable<Void>> signalProvider) {
    this.preferencesProvider = preferencesProvider;
    this.signalProvider = signalProvider;
  }

  public static VpnSettingsStoreFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Observable<Void>> signalProvider) {
    return new VpnSettingsStoreFactory(preferencesProvider, signalProvider);
  }

  @Override
  public VpnSettingsStore get() {
    // Returns a new store every time. Each store needs its own onCreate() call before it reacts to
    // the clear signal.
    return new VpnSettingsStore(preferencesProvider.get(), signalProvider.get());
  }
}
