/*
 * Dagger factory that builds a new RedeemPreferences from a SharedPreferences and a SecureStore on
 * each get(); the code cache lives in each instance, so separate get() results do not share cached
 * redeem codes.
 */
package com.peltara.billing.redeem.prefs;

import android.content.SharedPreferences;

import com.peltara.t.secure.SecureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemPreferencesFactory implements Factory<RedeemPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SecureStore> secureStoreProvider;

  public RedeemPreferencesFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<SecureStore> secureStoreProvider) {
    this.preferencesProvider = preferencesProvider;
    this.secureStoreProvider = secureStoreProvider;
  }

  @Override
  public RedeemPreferences get() {
    return new RedeemPreferences(preferencesProvider.get(), secureStoreProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is built until get().
   */
  public static RedeemPreferencesFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<SecureStore> secureStoreProvider) {
    return new RedeemPreferencesFactory(preferencesProvider, secureStoreProvider);
  }
}
