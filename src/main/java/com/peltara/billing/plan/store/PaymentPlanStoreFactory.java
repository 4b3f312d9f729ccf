/*
 * Dagger factory for PaymentPlanStore: it holds providers for preferences, clock and payment API,
 * and each get() draws one instance from each provider and builds a new store with them.
 */
package com.peltara.billing.plan.store;

import android.content.SharedPreferences;

import com.peltara.app.device.DeviceClock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPlanStoreFactory implements Factory<PaymentPlanStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DeviceClock> clockProvider;

  private final Provider<PaymentApi> apiProvider;

  public PaymentPlanStoreFactory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<DeviceClock> clockProvider,
      Provider<PaymentApi> apiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentPlanStore get() {
    // Arguments follow the constructor order: preferences, clock, API.
    return new PaymentPlanStore(preferencesProvider.get(), clockProvider.get(), apiProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is built until get() is called, so the providers
   * decide whether stores are reused.
   */
  public static PaymentPlanStoreFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<DeviceClock> clockProvider,
      Provider<PaymentApi> apiProvider) {
    return new PaymentPlanStoreFactory(preferencesProvider, clockProvider, apiProvider);
  }
}
