/*
 * Dagger factory that builds a ProvisioningPresenter from sixteen providers. The providers are
 * only stored, either at construction or through create(). Each get() resolves every provider once
 * and passes the results positionally to a new ProvisioningPresenter. The first eleven providers
 * match ProvisioningActivityPresenterFactory. After them come DialogFactory, EntitlementCache,
 * ActivityManager, ErrorCodeFormatter and SnapAccessTokenRetriever providers, with no terms
 * checker, account settings, tracker or announcer.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

import android.app.ActivityManager;

import com.peltara.analytics2.Analytics;
import com.peltara.snap.retrieval.SnapAccessTokenRetriever;
import com.peltara.evsaza.di.CommandCallback;
import com.peltara.pcp.feature.RegistrationParametersSource;
import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.dialogs.DialogFactory;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.ui.common.notice.PrivacyNotice;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func2;

/**
 * Unlike ProvisioningActivityPresenterFactory, it produces the base-flow presenter, and its
 * argument list stops short of the new-features dependencies.
 */
public final class ProvisioningPresenterFactory implements Factory<ProvisioningPresenter> {
  private final Provider<ProvisioningFlow> flowProvider;
  private final Provider<ProvisioningNavigator> navigatorProvider;
  private final Provider<PrivacyNotice> dialogFactoryProvider;
  private final Provider<ServiceUrlResolver> stateProvider;
  private final Provider<RegistrationParametersSource> accountProvider;
  private final Provider<DeviceCheckService> licenseProvider;
  /**
   * The two Scheduler providers share a type, so only their position in get() decides which
   * presenter parameter each one fills.
   */
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Analytics> settingsProvider;
  private final Provider<CommandCallback> eventBusProvider;
  /**
   * Provides the login-result function itself, which the presenter receives uncalled.
   */
  private final Provider<Func2<String, EntitlementCache, ProvisioningResult>> loginResultProvider;
  /**
   * Yields the DialogFactory, which is passed to the presenter right after the login-result
   * function.
   */
  private final Provider<DialogFactory> planProvider;
  private final Provider<EntitlementCache> accountStoreProvider;
  private final Provider<ActivityManager> activityManagerProvider;
  private final Provider<ErrorCodeFormatter> subscriptionProvider;
  private final Provider<SnapAccessTokenRetriever> trackerProvider;

  /**
   * Only stores the providers; no dependency is created until get().
   */
  public ProvisioningPresenterFactory(Provider<ProvisioningFlow> flowProvider,
      Provider<ProvisioningNavigator> navigatorProvider,
      Provider<PrivacyNotice> dialogFactoryProvider, Provider<ServiceUrlResolver> stateProvider,
      Provider<RegistrationParametersSource> accountProvider,
      Provider<DeviceCheckService> licenseProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Analytics> settingsProvider,
      Provider<CommandCallback> eventBusProvider,
      Provider<Func2<String, EntitlementCache, ProvisioningResult>> loginResultProvider,
      Provider<DialogFactory> planProvider, Provider<EntitlementCache> accountStoreProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ErrorCodeFormatter> subscriptionProvider,
      Provider<SnapAccessTokenRetriever> trackerProvider) {
    this.flowProvider = flowProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.stateProvider = stateProvider;
    this.accountProvider = accountProvider;
    this.licenseProvider = licenseProvider;
    this.schedulerProvider = schedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginResultProvider = loginResultProvider;
    this.planProvider = planProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProvisioningPresenter get() {
    // Calls get() once per provider in field order, so each call returns a separate
    // ProvisioningPresenter built from whatever those providers supply at that moment.
    return new ProvisioningPresenter(
        flowProvider.get(),
        navigatorProvider.get(),
        dialogFactoryProvider.get(),
        stateProvider.get(),
        accountProvider.get(),
        licenseProvider.get(),
        schedulerProvider.get(),
        ioSchedulerProvider.get(),
        settingsProvider.get(),
        eventBusProvider.get(),
        loginResultProvider.get(),
        planProvider.get(),
        accountStoreProvider.get(),
        activityManagerProvider.get(),
        subscriptionProvider.get(),
        trackerProvider.get());
  }

  /**
   * Same parameters and order as the constructor, which it calls directly.
   */
  public static ProvisioningPresenterFactory create(Provider<ProvisioningFlow> flowProvider,
      Provider<ProvisioningNavigator> navigatorProvider,
      Provider<PrivacyNotice> dialogFactoryProvider, Provider<ServiceUrlResolver> stateProvider,
      Provider<RegistrationParametersSource> accountProvider,
      Provider<DeviceCheckService> licenseProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Analytics> settingsProvider,
      Provider<CommandCallback> eventBusProvider,
      Provider<Func2<String, EntitlementCache, ProvisioningResult>> loginResultProvider,
      Provider<DialogFactory> planProvider, Provider<EntitlementCache> accountStoreProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ErrorCodeFormatter> subscriptionProvider,
      Provider<SnapAccessTokenRetriever> trackerProvider) {
    return new ProvisioningPresenterFactory(flowProvider, navigatorProvider, dialogFactoryProvider,
        stateProvider, accountProvider, licenseProvider, schedulerProvider, ioSchedulerProvider,
        settingsProvider, eventBusProvider, loginResultProvider, planProvider, accountStoreProvider,
        activityManagerProvider, subscriptionProvider, trackerProvider);
  }
}
