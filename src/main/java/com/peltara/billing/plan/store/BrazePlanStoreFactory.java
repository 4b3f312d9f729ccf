/*
 * Dagger factory for BrazePlanStore: it holds providers for preferences, clock and payment API,
 * and each get() asks every provider for an instance and builds a new store from them.
 */
package com.peltara.billing.plan.store;

import android.content.SharedPreferences;

import com.peltara.app.device.DeviceClock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazePlanStoreFactory implements Factory<BrazePlanStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DeviceClock> clockProvider;

  private final Provider<PaymentApi> apiProvider;

  public BrazePlanStoreFactory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<DeviceClock> clockProvider,
      Provider<PaymentApi> apiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BrazePlanStore get() {
    // Arguments go in constructor order: preferences, clock, API.
    return new BrazePlanStore(preferencesProvider.get(), clockProvider.get(), apiProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is fetched until get() is
   * called.
   */
  public static BrazePlanStoreFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<DeviceClock> clockProvider,
      Provider<PaymentApi> apiProvider) {
    return new BrazePlanStoreFactory(preferencesProvider, clockProvider, apiProvider);
  }
}
