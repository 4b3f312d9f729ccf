package com.peltara.billing.plans;

import com.peltara.billing.launcher.AasLauncher;
import com.peltara.billing.cashier.provider.CashierPresenter;
import com.peltara.billing.plans.impl.prefs.BillingPlansStore;
import com.peltara.billing.redeem.prefs.RedeemPreferences;
import com.peltara.billing.plans.impl.store.PlanStore;
import com.peltara.billing.redeem.state.RedeemService;
import com.peltara.billing.redeem.state.RedeemStore;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.billing.android.giab.PurchaseAcknowledger;
import com.peltara.plugin.billing.android.giab.PurchaseStorage;
import com.peltara.plugin.billing.cashier.CashierStore;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Binds concrete billing classes to the interfaces other code injects; each method returns its
 * argument unchanged.
 */
@Module
public class BillingProvidersModule {
  @Provides public CashierStore provideCashierHandler(PlanStore planStore) {
    return planStore;
  }

  @Provides @IntoSet public ApplicationOnCreateListener provideGiabPurchase(PurchaseAcknowledger purchaseAcknowledger) {
    return purchaseAcknowledger;
  }

  @Provides @IntoSet public ApplicationOnCreateListener provideGiabSubscription(PurchaseStorage purchaseStorage) {
    return purchaseStorage;
  }

  @Provides @IntoSet public ApplicationOnCreateListener provideBillingResult(CashierPresenter cashierPresenter) {
    return cashierPresenter;
  }

  @Provides public RedeemStore provideSubscriptionPlans(RedeemPreferences redeemPreferences) {
    return redeemPreferences;
  }

  /**
   * BillingPlansStore backs both RedeemService and AasLauncher.
   */
  @Provides public RedeemService provideBillingPlans(BillingPlansStore billingPlansStore) {
    return billingPlansStore;
  }

  @Provides public AasLauncher provideAccountBilling(BillingPlansStore providersStore) {
    return providersStore;
  }
}
