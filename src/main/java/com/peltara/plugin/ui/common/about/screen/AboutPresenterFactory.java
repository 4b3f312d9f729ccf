package com.peltara.plugin.ui.common.about.screen;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.core.device.ResourceResolver;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.logmanagerui.internal.LogManager;
import com.peltara.ota.OtaRepository;
import com.peltara.ota.OtaVersionStore;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.plugin.network.internal.config.MitmConfigProvider;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;
import com.peltara.scan.util.PackageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds a new AboutPresenter on every get(); nothing is cached here.
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final Provider<AboutView> aboutView;

  private final Provider<OtaVersionStore> config;

  private final Provider<PackageHelper> deviceInfo;

  private final Provider<OtaRepository> appInfo;

  private final Provider<Navigator> navigator;

  private final Provider<ServiceUrlResolver> urlLauncher;

  private final Provider<PrivacyNotice> analytics;

  /**
   * clock and scheduler have the same type Scheduler. Only their position in the argument list tells
   * them apart, so swapping them still compiles.
   */
  private final Provider<Scheduler> clock;

  private final Provider<Scheduler> scheduler;

  /**
   * Four providers share the GroupMembership type: resources, appPolicy, analyticsEvents and
   * errorReporter. A reorder among them would compile and silently pass the wrong instance.
   */
  private final Provider<GroupMembership> resources;

  private final Provider<ProbingSettingsStore> preferences;

  private final Provider<ActiveConfigurationSelector<AboutScreenUiModel>> featureGate;

  private final Provider<MitmConfigProvider> networkConfig;

  private final Provider<Analytics> licenseInfo;

  private final Provider<AccountSettingsProvider> featureFlags;

  private final Provider<GroupMembership> appPolicy;

  private final Provider<GroupMembership> analyticsEvents;

  private final Provider<ResourceResolver> userProfile;

  private final Provider<LogManager> logManager;

  private final Provider<GroupMembership> errorReporter;

  private final Provider<DeviceGuidStore> accountStore;

  /**
   * Each provider reaches AboutPresenter by position, not by name. This list, the create() list
   * and the call in get() must stay in the same order.
   */
  public AboutPresenterFactory(
      Provider<AboutView> aboutView,
      Provider<OtaVersionStore> config,
      Provider<PackageHelper> deviceInfo,
      Provider<OtaRepository> appInfo,
      Provider<Navigator> navigator,
      Provider<ServiceUrlResolver> urlLauncher,
      Provider<PrivacyNotice> analytics,
      Provider<Scheduler> clock,
      Provider<Scheduler> scheduler,
      Provider<GroupMembership> resources,
      Provider<ProbingSettingsStore> preferences,
      Provider<ActiveConfigurationSelector<AboutScreenUiModel>> featureGate,
      Provider<MitmConfigProvider> networkConfig,
      Provider<Analytics> licenseInfo,
      Provider<AccountSettingsProvider> featureFlags,
      Provider<GroupMembership> appPolicy,
      Provider<GroupMembership> analyticsEvents,
      Provider<ResourceResolver> userProfile,
      Provider<LogManager> logManager,
      Provider<GroupMembership> errorReporter,
      Provider<DeviceGuidStore> accountStore) {
    this.aboutView = aboutView;
    this.config = config;
    this.deviceInfo = deviceInfo;
    this.appInfo = appInfo;
    this.navigator = navigator;
    this.urlLauncher = urlLauncher;
    this.analytics = analytics;
    this.clock = clock;
    this.scheduler = scheduler;
    this.resources = resources;
    this.preferences = preferences;
    this.featureGate = featureGate;
    this.networkConfig = networkConfig;
    this.licenseInfo = licenseInfo;
    this.featureFlags = featureFlags;
    this.appPolicy = appPolicy;
    this.analyticsEvents = analyticsEvents;
    this.userProfile = userProfile;
    this.logManager = logManager;
    this.errorReporter = errorReporter;
    this.accountStore = accountStore;
  }

  /**
   * Every provider is queried on each call, in constructor order. Whether an instance is shared or
   * new is decided by each provider.
   */
  @Override public AboutPresenter get() {
    return new AboutPresenter(aboutView.get(), config.get(), deviceInfo.get(), appInfo.get(), navigator.get(), urlLauncher.get(), analytics.get(), clock.get(), scheduler.get(), resources.get(), preferences.get(), featureGate.get(), networkConfig.get(), licenseInfo.get(), featureFlags.get(), appPolicy.get(), analyticsEvents.get(), userProfile.get(), logManager.get(), errorReporter.get(), accountStore.get());
  }

  /**
   * Same as the constructor; the argument order must match it exactly.
   */
  public static AboutPresenterFactory create(
      Provider<AboutView> aboutView,
      Provider<OtaVersionStore> config,
      Provider<PackageHelper> deviceInfo,
      Provider<OtaRepository> appInfo,
      Provider<Navigator> navigator,
      Provider<ServiceUrlResolver> urlLauncher,
      Provider<PrivacyNotice> analytics,
      Provider<Scheduler> clock,
      Provider<Scheduler> scheduler,
      Provider<GroupMembership> resources,
      Provider<ProbingSettingsStore> preferences,
      Provider<ActiveConfigurationSelector<AboutScreenUiModel>> featureGate,
      Provider<MitmConfigProvider> networkConfig,
      Provider<Analytics> licenseInfo,
      Provider<AccountSettingsProvider> featureFlags,
      Provider<GroupMembership> appPolicy,
      Provider<GroupMembership> analyticsEvents,
      Provider<ResourceResolver> userProfile,
      Provider<LogManager> logManager,
      Provider<GroupMembership> errorReporter,
      Provider<DeviceGuidStore> accountStore) {
    return new AboutPresenterFactory(aboutView, config, deviceInfo, appInfo, navigator, urlLauncher, analytics, clock, scheduler, resources, preferences, featureGate, networkConfig, licenseInfo, featureFlags, appPolicy, analyticsEvents, userProfile, logManager, errorReporter, accountStore);
  }
}
