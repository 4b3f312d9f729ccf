package com.peltara.appcoreui.ui.view.billing;

import com.peltara.billing.cashier.flow.CashierFlow;
import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.MembersInjector;

public abstract class BillingActivity_MembersInjector implements MembersInjector<BillingActivity> {

  public static void injectLeafPresenter(BillingActivity instance, LeafStack leafPresenter) {
    instance.leafPresenter = leafPresenter;
  }

  public static void injectBillingPresenter(BillingActivity instance, CashierFlow billingPresenter) {
    instance.billingPresenter = billingPresenter;
  }
}
