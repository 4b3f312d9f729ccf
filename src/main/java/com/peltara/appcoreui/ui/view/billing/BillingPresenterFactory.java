/*
 * Creates the billing presenter for injection. The eight providers are stored unread, and each
 * get() pulls every dependency at that moment and builds a new BillingPresenter, so no instance is
 * shared between calls.
 */
package com.peltara.appcoreui.ui.view.billing;

import android.app.Activity;

import com.peltara.analytics2.Analytics;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.Refreshable;
import com.peltara.plugin.billing.android.giab.BillingServiceImpl;
import com.peltara.plugin.ui.common.model.FeatureView;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class BillingPresenterFactory implements Factory<BillingPresenter> {
  private final Provider<Scheduler> mainScheduler;
  private final Provider<Scheduler> ioScheduler;
  private final Provider<BillingServiceImpl> giabClient;
  private final Provider<AccountSettingsProvider> billingService;
  private final Provider<Analytics> analytics;
  private final Provider<Refreshable> purchaseRequester;
  private final Provider<Activity> activity;
  private final Provider<FeatureView> viewProvider;

  public BillingPresenterFactory(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler, Provider<BillingServiceImpl> giabClient, Provider<AccountSettingsProvider> billingService, Provider<Analytics> analytics, Provider<Refreshable> purchaseRequester, Provider<Activity> activity, Provider<FeatureView> viewProvider) {
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.giabClient = giabClient;
    this.billingService = billingService;
    this.analytics = analytics;
    this.purchaseRequester = purchaseRequester;
    this.activity = activity;
    this.viewProvider = viewProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor; it only wraps the
   * providers.
   */
  public static BillingPresenterFactory create(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler, Provider<BillingServiceImpl> giabClient, Provider<AccountSettingsProvider> billingService, Provider<Analytics> analytics, Provider<Refreshable> purchaseRequester, Provider<Activity> activity, Provider<FeatureView> viewProvider) {
    return new BillingPresenterFactory(mainScheduler, ioScheduler, giabClient, billingService, analytics, purchaseRequester, activity, viewProvider);
  }

  @Override
  public BillingPresenter get() {
    // The arguments follow the presenter's constructor order: main scheduler, then io scheduler,
    // then client, settings provider, analytics, refreshable, activity and view. Swapping the two
    // Scheduler providers would still compile but would change which threads the flow uses.
    return new BillingPresenter(mainScheduler.get(), ioScheduler.get(), giabClient.get(), billingService.get(), analytics.get(), purchaseRequester.get(), activity.get(), viewProvider.get());
  }
}
