/*
 * Builds AboutPresenter instances for Dagger from twenty-one providers, one per presenter
 * constructor argument. The constructor and create() only store the providers, and nothing is
 * resolved until get(). Then every provider is asked for a value, and the values go to the
 * presenter constructor in one fixed order. Whether two presenters share a dependency depends on
 * what each provider returns, because this class keeps no instances of its own. The argument lists
 * of the constructor, create() and get() must keep the same order as the AboutPresenter
 * constructor, because several slots share a type.
 */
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
 * Every field is final and set once, so one factory can serve repeated get() calls without
 * changing.
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  /**
   * Supplies the first presenter argument; get() calls it again for every presenter it builds.
   */
  private final Provider<AboutView> aboutView;

  private final Provider<OtaVersionStore> otaVersionStore;

  private final Provider<PackageHelper> packageHelper;

  private final Provider<OtaRepository> otaRepository;

  private final Provider<Navigator> navigator;

  /**
   * Its type is ServiceUrlResolver, whatever the name suggests, and it fills the sixth presenter
   * argument.
   */
  private final Provider<ServiceUrlResolver> urlLauncher;

  private final Provider<PrivacyNotice> privacyNotice;

  /**
   * ioScheduler and mainScheduler have the same type Scheduler. Only their position in the argument list tells
   * them apart, so swapping them still compiles.
   */
  private final Provider<Scheduler> ioScheduler;

  /**
   * Fills the ninth argument, straight after ioScheduler, and get() reads it only for that later
   * Scheduler slot.
   */
  private final Provider<Scheduler> mainScheduler;

  /**
   * Four providers share the GroupMembership type: resources, secondMembership, thirdMembership and
   * fourthMembership. A reorder among them would compile and silently pass the wrong instance.
   */
  private final Provider<GroupMembership> resources;

  private final Provider<ProbingSettingsStore> probingSettingsStore;

  /**
   * The generic parameter ties this slot to a selector over AboutScreenUiModel, so a selector for
   * another model type will not match it.
   */
  private final Provider<ActiveConfigurationSelector<AboutScreenUiModel>> configurationSelector;

  private final Provider<MitmConfigProvider> networkConfig;

  private final Provider<Analytics> analytics;

  private final Provider<AccountSettingsProvider> accountSettingsProvider;

  /**
   * Fills slot sixteen of the presenter call, while thirdMembership fills seventeen,
   * fourthMembership twenty and resources ten.
   */
  private final Provider<GroupMembership> secondMembership;

  private final Provider<GroupMembership> thirdMembership;

  private final Provider<ResourceResolver> resourceResolver;

  private final Provider<LogManager> logManager;

  private final Provider<GroupMembership> fourthMembership;

  /**
   * Its type is DeviceGuidStore, and it is passed as the last, twenty-first argument.
   */
  private final Provider<DeviceGuidStore> accountStore;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves nothing and
   * each dependency is fetched per presenter.
   */
  public AboutPresenterFactory(
      Provider<AboutView> aboutView,
      Provider<OtaVersionStore> otaVersionStore,
      Provider<PackageHelper> packageHelper,
      Provider<OtaRepository> otaRepository,
      Provider<Navigator> navigator,
      Provider<ServiceUrlResolver> urlLauncher,
      Provider<PrivacyNotice> privacyNotice,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler,
      Provider<GroupMembership> resources,
      Provider<ProbingSettingsStore> probingSettingsStore,
      Provider<ActiveConfigurationSelector<AboutScreenUiModel>> configurationSelector,
      Provider<MitmConfigProvider> networkConfig,
      Provider<Analytics> analytics,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<GroupMembership> secondMembership,
      Provider<GroupMembership> thirdMembership,
      Provider<ResourceResolver> resourceResolver,
      Provider<LogManager> logManager,
      Provider<GroupMembership> fourthMembership,
      Provider<DeviceGuidStore> accountStore) {
    this.aboutView = aboutView;
    this.otaVersionStore = otaVersionStore;
    this.packageHelper = packageHelper;
    this.otaRepository = otaRepository;
    this.navigator = navigator;
    this.urlLauncher = urlLauncher;
    this.privacyNotice = privacyNotice;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.resources = resources;
    this.probingSettingsStore = probingSettingsStore;
    this.configurationSelector = configurationSelector;
    this.networkConfig = networkConfig;
    this.analytics = analytics;
    this.accountSettingsProvider = accountSettingsProvider;
    this.secondMembership = secondMembership;
    this.thirdMembership = thirdMembership;
    this.resourceResolver = resourceResolver;
    this.logManager = logManager;
    this.fourthMembership = fourthMembership;
    this.accountStore = accountStore;
  }

  /**
   * The provider calls are evaluated left to right, aboutView first and accountStore last, and
   * each call returns a new AboutPresenter. If any provider throws, the rest are not called and no
   * presenter is made.
   */
  @Override public AboutPresenter get() {
    return new AboutPresenter(aboutView.get(), otaVersionStore.get(), packageHelper.get(), otaRepository.get(), navigator.get(), urlLauncher.get(), privacyNotice.get(), ioScheduler.get(), mainScheduler.get(), resources.get(), probingSettingsStore.get(), configurationSelector.get(), networkConfig.get(), analytics.get(), accountSettingsProvider.get(), secondMembership.get(), thirdMembership.get(), resourceResolver.get(), logManager.get(), fourthMembership.get(), accountStore.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same twenty-one providers in the same
   * order.
   */
  public static AboutPresenterFactory create(
      Provider<AboutView> aboutView,
      Provider<OtaVersionStore> otaVersionStore,
      Provider<PackageHelper> packageHelper,
      Provider<OtaRepository> otaRepository,
      Provider<Navigator> navigator,
      Provider<ServiceUrlResolver> urlLauncher,
      Provider<PrivacyNotice> privacyNotice,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler,
      Provider<GroupMembership> resources,
      Provider<ProbingSettingsStore> probingSettingsStore,
      Provider<ActiveConfigurationSelector<AboutScreenUiModel>> configurationSelector,
      Provider<MitmConfigProvider> networkConfig,
      Provider<Analytics> analytics,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<GroupMembership> secondMembership,
      Provider<GroupMembership> thirdMembership,
      Provider<ResourceResolver> resourceResolver,
      Provider<LogManager> logManager,
      Provider<GroupMembership> fourthMembership,
      Provider<DeviceGuidStore> accountStore) {
    return new AboutPresenterFactory(aboutView, otaVersionStore, packageHelper, otaRepository, navigator, urlLauncher, privacyNotice, ioScheduler, mainScheduler, resources, probingSettingsStore, configurationSelector, networkConfig, analytics, accountSettingsProvider, secondMembership, thirdMembership, resourceResolver, logManager, fourthMembership, accountStore);
  }
}
