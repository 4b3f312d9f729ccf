package com.peltara.vpn.billing;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.billing.cashier.connectivity.CashierPresenter;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Each get() fetches a presenter from its provider and passes it through
 * BillingModule.provideBillingPlan.
 */
public final class BillingPlanProvider implements e_2<ApplicationOnCreateListener> {
  private final BillingModule module;

  private final a_2<CashierPresenter> cashierPresenterProvider;

  public BillingPlanProvider(BillingModule module,
      a_2<CashierPresenter> cashierPresenterProvider) {
    this.module = module;
    this.cashierPresenterProvider = cashierPresenterProvider;
  }

  public static BillingPlanProvider create(BillingModule module,
      a_2<CashierPresenter> cashierPresenterProvider) {
    return new BillingPlanProvider(module, cashierPresenterProvider);
  }

  public static ApplicationOnCreateListener provideBillingPlan(BillingModule instance,
      CashierPresenter impl) {
    ApplicationOnCreateListener provided = instance.provideBillingPlan(impl);
    // Checked with a message stating that a null result is not allowed here.
    i_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideBillingPlan(module, cashierPresenterProvider.get());
  }
}
