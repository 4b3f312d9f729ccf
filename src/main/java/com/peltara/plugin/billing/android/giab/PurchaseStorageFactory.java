/*
 * Dagger factory that builds a new PurchaseStorage, and with it a new SecureStore, from the
 * provided SharedPreferences on every get() call.
 */
package com.peltara.plugin.billing.android.giab;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseStorageFactory implements Factory<PurchaseStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Only stores the provider; nothing is read until get().
   */
  public PurchaseStorageFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PurchaseStorageFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PurchaseStorageFactory(preferencesProvider);
  }

  @Override
  public PurchaseStorage get() {
    return new PurchaseStorage(preferencesProvider.get());
  }
}
