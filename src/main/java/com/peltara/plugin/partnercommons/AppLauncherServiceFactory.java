/*
 * Dagger factory for AppLauncherService. It holds six providers, and on each get it resolves them
 * and passes the results to the constructor in the same order.
 */
package com.peltara.plugin.partnercommons;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.platform.core.device.DeviceStateCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLauncherServiceFactory implements Factory<AppLauncherService> {
  private final Provider<Application> application;
  /**
   * Supplies the ComponentToggler that AppLauncherService uses to disable the AppLauncher
   * component.
   */
  private final Provider<ComponentToggler> deviceInfo;
  private final Provider<DeviceStateCheck> featureToggle;
  private final Provider<AccountSettingsProvider> licenseState;
  /**
   * Provides the PlatformUtils whose API level check gates the multi-user path.
   */
  private final Provider<PlatformUtils> userHandleChecker;
  private final Provider<SharedPreferences> preferences;

  public AppLauncherServiceFactory(Provider<Application> application,
      Provider<ComponentToggler> deviceInfo,
      Provider<DeviceStateCheck> featureToggle,
      Provider<AccountSettingsProvider> licenseState,
      Provider<PlatformUtils> userHandleChecker,
      Provider<SharedPreferences> preferences) {
    this.application = application;
    this.deviceInfo = deviceInfo;
    this.featureToggle = featureToggle;
    this.licenseState = licenseState;
    this.userHandleChecker = userHandleChecker;
    this.preferences = preferences;
  }

  /**
   * Providers are read on every call and nothing is cached here. Each get therefore builds a new
   * AppLauncherService from what the providers return at that moment.
   */
  @Override public AppLauncherService get() {
    return new AppLauncherService(this.application.get(),
        this.deviceInfo.get(),
        this.featureToggle.get(),
        this.licenseState.get(),
        this.userHandleChecker.get(),
        this.preferences.get());
  }

  /**
   * Static creation hook that only stores the providers; no dependency is resolved until get.
   */
  public static AppLauncherServiceFactory create(Provider<Application> application,
      Provider<ComponentToggler> deviceInfo, Provider<DeviceStateCheck> featureToggle, Provider<AccountSettingsProvider> licenseState, Provider<PlatformUtils> userHandleChecker, Provider<SharedPreferences> preferences) {
    return new AppLauncherServiceFactory(application, deviceInfo, featureToggle, licenseState, userHandleChecker, preferences);
  }
}
