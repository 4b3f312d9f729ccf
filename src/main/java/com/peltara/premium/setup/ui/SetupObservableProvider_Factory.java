package com.peltara.premium.setup.ui;

import d.c.e_2;
import g.a.a_2;

public final class SetupObservableProvider_Factory implements e_2<SetupObservableProvider> {
  private final a_2<com.peltara.billing.cashier.connectivity.CashierPresenter>
      pageSourceProvider;

  public SetupObservableProvider_Factory(
      a_2<com.peltara.billing.cashier.connectivity.CashierPresenter> pageSourceProvider) {
    this.pageSourceProvider = pageSourceProvider;
  }

  /**
   * Creates a new provider on every call, so cached results are never shared between instances.
   */
  @Override
  public SetupObservableProvider get() {
    return new SetupObservableProvider(pageSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static SetupObservableProvider_Factory create(
      a_2<com.peltara.billing.cashier.connectivity.CashierPresenter> pageSourceProvider) {
    return new SetupObservableProvider_Factory(pageSourceProvider);
  }
}
