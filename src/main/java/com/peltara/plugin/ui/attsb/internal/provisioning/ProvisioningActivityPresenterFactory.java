/*
 * Dagger factory that builds a NewFeaturesPresenter, despite the class name, from twenty
 * providers. The constructor and create() only store the providers; nothing is resolved until
 * get(). get() calls each provider's get() once and passes the results positionally to the
 * presenter constructor, so every get() call yields a new presenter. The provider order in the
 * constructor, in create() and in get() must stay in step with the NewFeaturesPresenter
 * constructor parameters. The compiler cannot catch a swap between providers of the same type, as
 * with the two Scheduler providers.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

import android.app.ActivityManager;

import com.peltara.analytics2.Analytics;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.snap.retrieval.SnapAccessTokenRetriever;
import com.peltara.evsaza.di.CommandCallback;
import com.peltara.pcp.feature.RegistrationParametersSource;
import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.dialogs.DialogFactory;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.NewFeaturesTracker;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures.NewFeaturesAnnouncer;
import com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.TermsVersionChecker;
import com.peltara.plugin.ui.common.notice.PrivacyNotice;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func2;

public final class ProvisioningActivityPresenterFactory implements Factory<NewFeaturesPresenter> {
  private final Provider<ProvisioningFlow> flowProvider;
  private final Provider<ProvisioningNavigator> navigatorProvider;
  private final Provider<PrivacyNotice> dialogFactoryProvider;
  private final Provider<ServiceUrlResolver> stateProvider;
  private final Provider<RegistrationParametersSource> accountProvider;
  private final Provider<DeviceCheckService> licenseProvider;
  /**
   * Both Scheduler providers have the same type, so only their position in get() decides which
   * becomes the presenter's ioScheduler and which its uiScheduler. Swapping them still compiles.
   */
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Analytics> settingsProvider;
  private final Provider<CommandCallback> eventBusProvider;
  /**
   * Supplies a function from a String and an EntitlementCache to a ProvisioningResult. The
   * function object itself reaches the presenter, not a result of calling it.
   */
  private final Provider<Func2<String, EntitlementCache, ProvisioningResult>> loginResultProvider;
  private final Provider<TermsVersionChecker> termsStateProvider;
  /**
   * This provider, newFeaturesTrackerProvider and announcerProvider feed the three dependencies
   * NewFeaturesPresenter keeps for itself. The other providers reach BaseProvisioningPresenter.
   */
  private final Provider<AccountSettingsProvider> licenseStateProvider;
  private final Provider<NewFeaturesTracker> newFeaturesTrackerProvider;
  private final Provider<DialogFactory> navigationProvider;
  private final Provider<NewFeaturesAnnouncer> announcerProvider;
  private final Provider<EntitlementCache> accountStoreProvider;
  private final Provider<ActivityManager> activityManagerProvider;
  private final Provider<ErrorCodeFormatter> subscriptionProvider;
  private final Provider<SnapAccessTokenRetriever> trackerProvider;

  /**
   * Only stores the providers and calls no get(), so a dependency that cannot be built fails at
   * the first presenter request, not when the factory is made.
   */
  public ProvisioningActivityPresenterFactory(Provider<ProvisioningFlow> flowProvider,
      Provider<ProvisioningNavigator> navigatorProvider,
      Provider<PrivacyNotice> dialogFactoryProvider, Provider<ServiceUrlResolver> stateProvider,
      Provider<RegistrationParametersSource> accountProvider,
      Provider<DeviceCheckService> licenseProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Analytics> settingsProvider,
      Provider<CommandCallback> eventBusProvider,
      Provider<Func2<String, EntitlementCache, ProvisioningResult>> loginResultProvider,
      Provider<TermsVersionChecker> termsStateProvider,
      Provider<AccountSettingsProvider> licenseStateProvider,
      Provider<NewFeaturesTracker> newFeaturesTrackerProvider,
      Provider<DialogFactory> navigationProvider,
      Provider<NewFeaturesAnnouncer> announcerProvider,
      Provider<EntitlementCache> accountStoreProvider,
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
    this.termsStateProvider = termsStateProvider;
    this.licenseStateProvider = licenseStateProvider;
    this.newFeaturesTrackerProvider = newFeaturesTrackerProvider;
    this.navigationProvider = navigationProvider;
    this.announcerProvider = announcerProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NewFeaturesPresenter get() {
    // Each provider is asked once per presenter, in parameter order. Whether a provider hands back
    // a shared or a fresh instance depends on how it was bound in Dagger.
    return new NewFeaturesPresenter(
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
        termsStateProvider.get(),
        licenseStateProvider.get(),
        newFeaturesTrackerProvider.get(),
        navigationProvider.get(),
        announcerProvider.get(),
        accountStoreProvider.get(),
        activityManagerProvider.get(),
        subscriptionProvider.get(),
        trackerProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It only returns a new
   * instance, so both creation paths behave alike.
   */
  public static ProvisioningActivityPresenterFactory create(
      Provider<ProvisioningFlow> flowProvider,
      Provider<ProvisioningNavigator> navigatorProvider,
      Provider<PrivacyNotice> dialogFactoryProvider, Provider<ServiceUrlResolver> stateProvider,
      Provider<RegistrationParametersSource> accountProvider,
      Provider<DeviceCheckService> licenseProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Analytics> settingsProvider,
      Provider<CommandCallback> eventBusProvider,
      Provider<Func2<String, EntitlementCache, ProvisioningResult>> loginResultProvider,
      Provider<TermsVersionChecker> termsStateProvider,
      Provider<AccountSettingsProvider> licenseStateProvider,
      Provider<NewFeaturesTracker> newFeaturesTrackerProvider,
      Provider<DialogFactory> navigationProvider,
      Provider<NewFeaturesAnnouncer> announcerProvider,
      Provider<EntitlementCache> accountStoreProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ErrorCodeFormatter> subscriptionProvider,
      Provider<SnapAccessTokenRetriever> trackerProvider) {
    return new ProvisioningActivityPresenterFactory(flowProvider, navigatorProvider,
        dialogFactoryProvider, stateProvider, accountProvider, licenseProvider, schedulerProvider,
        ioSchedulerProvider, settingsProvider, eventBusProvider, loginResultProvider,
        termsStateProvider, licenseStateProvider, newFeaturesTrackerProvider, navigationProvider,
        announcerProvider, accountStoreProvider, activityManagerProvider, subscriptionProvider,
        trackerProvider);
  }
}
