/*
 * Resolves a PaymentRepository on each get() and returns it through the module's
 * provideCashierHandler method as a CashierStore.
 */
package com.peltara.billing.plans;

import com.peltara.billing.plan.store.PaymentRepository;
import com.peltara.plugin.billing.cashier.CashierStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CashierStore, which the module binds to PaymentRepository.
 */
public final class CashierHandlerFactory implements Factory<CashierStore> {
  private final BillingProvidersModule module;

  private final Provider<PaymentRepository> provider;

  public CashierHandlerFactory(BillingProvidersModule module, Provider<PaymentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CashierStore get() {
    return provideCashierHandler(module, provider.get());
  }

  public static CashierHandlerFactory create(BillingProvidersModule module,
      Provider<PaymentRepository> provider) {
    return new CashierHandlerFactory(module, provider);
  }

  public static CashierStore provideCashierHandler(BillingProvidersModule module,
      PaymentRepository planStore) {
    // The module method returns its argument unchanged, so this check fails only if the provider
    // produced null. It then throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCashierHandler(planStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
