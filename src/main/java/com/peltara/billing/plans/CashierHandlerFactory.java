package com.peltara.billing.plans;

import com.peltara.billing.plans.impl.store.PlanStore;
import com.peltara.plugin.billing.cashier.CashierStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CashierStore, which the module binds to PlanStore.
 */
public final class CashierHandlerFactory implements Factory<CashierStore> {
  private final BillingProvidersModule module;

  private final Provider<PlanStore> provider;

  public CashierHandlerFactory(BillingProvidersModule module, Provider<PlanStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CashierStore get() {
    return provideCashierHandler(module, provider.get());
  }

  public static CashierHandlerFactory create(BillingProvidersModule module,
      Provider<PlanStore> provider) {
    return new CashierHandlerFactory(module, provider);
  }

  public static CashierStore provideCashierHandler(BillingProvidersModule module,
      PlanStore planStore) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCashierHandler(planStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
