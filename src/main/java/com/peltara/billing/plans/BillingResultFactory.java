/*
 * Dagger factory for one ApplicationOnCreateListener entry. get() resolves a CashierPresenter and
 * passes it through the module's provideBillingResult method, which returns it as the listener.
 */
package com.peltara.billing.plans;

import com.peltara.billing.cashier.connectivity.CashierPresenter;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillingResultFactory implements Factory<ApplicationOnCreateListener> {
  private final BillingProvidersModule module;

  private final Provider<CashierPresenter> provider;

  public BillingResultFactory(BillingProvidersModule module,
      Provider<CashierPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideBillingResult(module, provider.get());
  }

  public static BillingResultFactory create(BillingProvidersModule module,
      Provider<CashierPresenter> provider) {
    return new BillingResultFactory(module, provider);
  }

  public static ApplicationOnCreateListener provideBillingResult(BillingProvidersModule module,
      CashierPresenter cashierPresenter) {
    // A null result throws a NullPointerException with this message. The static method also serves
    // callers that already hold a CashierPresenter.
    return Preconditions.checkNotNull(module.provideBillingResult(cashierPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
