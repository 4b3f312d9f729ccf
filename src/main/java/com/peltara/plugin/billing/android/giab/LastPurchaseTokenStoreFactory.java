/*
 * Dagger factory that wraps the SharedPreferences from its provider in a new
 * LastPurchaseTokenStore on every get() call.
 */
package com.peltara.plugin.billing.android.giab;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastPurchaseTokenStoreFactory implements Factory<LastPurchaseTokenStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Only stores the provider; SharedPreferences is not requested until get().
   */
  public LastPurchaseTokenStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static LastPurchaseTokenStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new LastPurchaseTokenStoreFactory(preferencesProvider);
  }

  @Override
  public LastPurchaseTokenStore get() {
    return new LastPurchaseTokenStore(preferencesProvider.get());
  }
}
