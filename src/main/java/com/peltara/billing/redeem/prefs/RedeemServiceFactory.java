/*
 * Dagger factory that builds a new RedeemServiceImpl from seven providers: the Application, a
 * CashierStore, an AasLauncherBroadcaster, an RxJava 1 scheduler, account settings, a RedeemStore
 * and Analytics. Each get() draws one instance from every provider, so the RedeemStore and other
 * collaborators are shared between services only when their providers return the same object.
 */
package com.peltara.billing.redeem.prefs;

import android.app.Application;

import com.peltara.analytics2.Analytics;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.billing.redeem.state.RedeemStore;
import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.plugin.billing.cashier.CashierStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemServiceFactory implements Factory<RedeemServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<CashierStore> cashierProvider;

  private final Provider<AasLauncherBroadcaster> planProvider;

  /**
   * rx.Scheduler is the RxJava 1 scheduler type, handed to the service as it is.
   */
  private final Provider<rx.Scheduler> timeProvider;

  private final Provider<AccountSettingsProvider> configProvider;

  private final Provider<RedeemStore> redeemStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  public RedeemServiceFactory(
      Provider<Application> applicationProvider,
      Provider<CashierStore> cashierProvider,
      Provider<AasLauncherBroadcaster> planProvider,
      Provider<rx.Scheduler> timeProvider,
      Provider<AccountSettingsProvider> configProvider,
      Provider<RedeemStore> redeemStoreProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.cashierProvider = cashierProvider;
    this.planProvider = planProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
    this.redeemStoreProvider = redeemStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RedeemServiceImpl get() {
    // Argument order follows the RedeemServiceImpl constructor; the seven types all differ, so a
    // wrong order fails to compile.
    return new RedeemServiceImpl(
        applicationProvider.get(),
        cashierProvider.get(),
        planProvider.get(),
        timeProvider.get(),
        configProvider.get(),
        redeemStoreProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Only wraps the seven providers; nothing is built until get() runs.
   */
  public static RedeemServiceFactory create(
      Provider<Application> applicationProvider,
      Provider<CashierStore> cashierProvider,
      Provider<AasLauncherBroadcaster> planProvider,
      Provider<rx.Scheduler> timeProvider,
      Provider<AccountSettingsProvider> configProvider,
      Provider<RedeemStore> redeemStoreProvider,
      Provider<Analytics> analyticsProvider) {
    return new RedeemServiceFactory(
        applicationProvider,
        cashierProvider,
        planProvider,
        timeProvider,
        configProvider,
        redeemStoreProvider,
        analyticsProvider);
  }
}
