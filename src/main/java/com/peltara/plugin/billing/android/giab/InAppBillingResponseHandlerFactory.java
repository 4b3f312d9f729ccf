/*
 * Dagger factory that builds an InAppBillingResponseHandler from six injected providers. The
 * constructor only stores the providers, and nothing is resolved until get(). get() asks each
 * provider once and passes the six values to the handler constructor. No caching happens here, so
 * every get() returns a new handler.
 */
package com.peltara.plugin.billing.android.giab;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.billing.plans.PlanPurchaseReporter;
import com.peltara.provider.storage.PropertyWriter;
import com.peltara.plugin.billing.cashier.CashierStore;
import com.peltara.task.scheduler.TaskSchedulerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppBillingResponseHandlerFactory implements Factory<InAppBillingResponseHandler> {
  private final Provider<CashierStore> billingClientProvider;
  private final Provider<PropertyWriter> analyticsProvider;
  private final Provider<PlanPurchaseReporter> premiumProvider;
  private final Provider<TaskSchedulerContext> eventBusProvider;
  private final Provider<AccountSettingsProvider> entitlementProvider;
  private final Provider<PurchaseStorage> storageProvider;

  public InAppBillingResponseHandlerFactory(Provider<CashierStore> billingClientProvider, Provider<PropertyWriter> analyticsProvider, Provider<PlanPurchaseReporter> premiumProvider, Provider<TaskSchedulerContext> eventBusProvider, Provider<AccountSettingsProvider> entitlementProvider, Provider<PurchaseStorage> storageProvider) {
    this.billingClientProvider = billingClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.premiumProvider = premiumProvider;
    this.eventBusProvider = eventBusProvider;
    this.entitlementProvider = entitlementProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; each has a different generic type,
   * so a misplaced argument fails to compile.
   */
  public static InAppBillingResponseHandlerFactory create(Provider<CashierStore> billingClientProvider, Provider<PropertyWriter> analyticsProvider, Provider<PlanPurchaseReporter> premiumProvider, Provider<TaskSchedulerContext> eventBusProvider, Provider<AccountSettingsProvider> entitlementProvider, Provider<PurchaseStorage> storageProvider) {
    return new InAppBillingResponseHandlerFactory(billingClientProvider, analyticsProvider, premiumProvider, eventBusProvider, entitlementProvider, storageProvider);
  }

  /**
   * Provider.get() is called on the fields in argument order, so a provider that throws stops the
   * remaining ones from being called and no handler is built.
   */
  @Override
  public InAppBillingResponseHandler get() {
    // Go by the types, not the field names. The handler receives CashierStore, PropertyWriter,
    // PlanPurchaseReporter, TaskSchedulerContext, AccountSettingsProvider and PurchaseStorage, in that order.
    return new InAppBillingResponseHandler(billingClientProvider.get(), analyticsProvider.get(), premiumProvider.get(), eventBusProvider.get(), entitlementProvider.get(), storageProvider.get());
  }
}
