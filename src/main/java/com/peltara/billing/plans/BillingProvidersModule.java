/*
 * Dagger module that exposes concrete billing classes under the interfaces other code asks for.
 * Each provider method returns its argument unchanged, typed as the interface.
 */
package com.peltara.billing.plans;

import com.peltara.core.launcher.AasLauncher;
import com.peltara.billing.cashier.connectivity.CashierPresenter;
import com.peltara.billing.redeem.prefs.RedeemServiceImpl;
import com.peltara.billing.redeem.prefs.RedeemPreferences;
import com.peltara.billing.plan.store.PaymentRepository;
import com.peltara.billing.redeem.state.RedeemService;
import com.peltara.billing.redeem.state.RedeemStore;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.billing.android.giab.PurchaseAcknowledger;
import com.peltara.plugin.billing.android.giab.PurchaseStorage;
import com.peltara.plugin.billing.cashier.CashierStore;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class BillingProvidersModule {
  /**
   * Any request for CashierStore receives the PaymentRepository that Dagger resolves.
   */
  @Provides public CashierStore provideCashierHandler(PaymentRepository planStore) {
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

  /**
   * RedeemPreferences is exposed to consumers only through the RedeemStore interface.
   */
  @Provides public RedeemStore provideSubscriptionPlans(RedeemPreferences redeemPreferences) {
    return redeemPreferences;
  }

  /**
   * RedeemServiceImpl backs both RedeemService and AasLauncher.
   */
  @Provides public RedeemService provideBillingPlans(RedeemServiceImpl billingPlansStore) {
    return billingPlansStore;
  }

  /**
   * Whether this and provideBillingPlans hand out the same object depends on how RedeemServiceImpl
   * is scoped where it is bound.
   */
  @Provides public AasLauncher provideAccountBilling(RedeemServiceImpl providersStore) {
    return providersStore;
  }
}
