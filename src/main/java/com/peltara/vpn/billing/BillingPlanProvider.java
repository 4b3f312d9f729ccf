/*
 * Dagger factory that yields the ApplicationOnCreateListener from
 * BillingModule.provideBillingPlan, taking a CashierPresenter from its provider on each get call.
 */
package com.peltara.vpn.billing;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.billing.cashier.connectivity.CashierPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingPlanProvider implements Factory<ApplicationOnCreateListener> {
  private final BillingModule module;

  private final Provider<CashierPresenter> cashierPresenterProvider;

  public BillingPlanProvider(BillingModule module,
      Provider<CashierPresenter> cashierPresenterProvider) {
    this.module = module;
    this.cashierPresenterProvider = cashierPresenterProvider;
  }

  public static BillingPlanProvider create(BillingModule module,
      Provider<CashierPresenter> cashierPresenterProvider) {
    return new BillingPlanProvider(module, cashierPresenterProvider);
  }

  /**
   * Static form used by get; it adds only the null check around the module call.
   */
  public static ApplicationOnCreateListener provideBillingPlan(BillingModule instance,
      CashierPresenter impl) {
    ApplicationOnCreateListener provided = instance.provideBillingPlan(impl);
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not marked nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // Calls the provider on every get; whether that is a new presenter depends on how the provider
    // is scoped.
    return provideBillingPlan(module, cashierPresenterProvider.get());
  }
}
