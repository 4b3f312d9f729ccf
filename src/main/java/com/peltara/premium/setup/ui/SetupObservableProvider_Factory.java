/*
 * Dagger factory that creates a new SetupObservableProvider on each get, passing whatever
 * CashierPresenter the provider returns; create only wraps the constructor. Because each get
 * builds a fresh provider, its cached result stream is not shared across instances.
 */
package com.peltara.premium.setup.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetupObservableProvider_Factory implements Factory<SetupObservableProvider> {
  private final Provider<com.peltara.billing.cashier.connectivity.CashierPresenter>
      pageSourceProvider;

  public SetupObservableProvider_Factory(
      Provider<com.peltara.billing.cashier.connectivity.CashierPresenter> pageSourceProvider) {
    this.pageSourceProvider = pageSourceProvider;
  }

  @Override
  public SetupObservableProvider get() {
    return new SetupObservableProvider(pageSourceProvider.get());
  }

  public static SetupObservableProvider_Factory create(
      Provider<com.peltara.billing.cashier.connectivity.CashierPresenter> pageSourceProvider) {
    return new SetupObservableProvider_Factory(pageSourceProvider);
  }
}
