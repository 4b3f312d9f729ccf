/*
 * Dagger factory that builds a new PurchaseAcknowledger on each get(), taking one value from each
 * of five stored providers in constructor order.
 */
package com.peltara.plugin.billing.android.giab;

import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PurchaseAcknowledgerFactory implements Factory<PurchaseAcknowledger> {
  /**
   * The two Scheduler providers have the same type, so only their position tells them apart.
   * Swapping them in create or in the constructor still compiles and silently swaps the schedulers
   * the acknowledger subscribes and observes on.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<AccountSettingsProvider> entitlementProvider;
  private final Provider<BillingManager> purchaseFlowProvider;
  private final Provider<LastPurchaseTokenStore> tokenStoreProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public PurchaseAcknowledgerFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<AccountSettingsProvider> entitlementProvider, Provider<BillingManager> purchaseFlowProvider, Provider<LastPurchaseTokenStore> tokenStoreProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.entitlementProvider = entitlementProvider;
    this.purchaseFlowProvider = purchaseFlowProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static PurchaseAcknowledgerFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<AccountSettingsProvider> entitlementProvider, Provider<BillingManager> purchaseFlowProvider, Provider<LastPurchaseTokenStore> tokenStoreProvider) {
    return new PurchaseAcknowledgerFactory(subscribeSchedulerProvider, observeSchedulerProvider, entitlementProvider, purchaseFlowProvider, tokenStoreProvider);
  }

  @Override
  public PurchaseAcknowledger get() {
    // Each call asks every provider again, so whether instances are shared depends on the
    // providers, not on this class.
    return new PurchaseAcknowledger(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), entitlementProvider.get(), purchaseFlowProvider.get(), tokenStoreProvider.get());
  }
}
