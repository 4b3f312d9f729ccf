/*
 * Dagger factory for the PermissionChecker built by SettingsModule.provideSimHelper. It holds
 * providers for the Application, SdkVersion and StorageAccessChecker, and resolves them only when
 * get() is called. The result then passes the same null check as the other module factories.
 */
package com.peltara.app.core.device;

import android.app.Application;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.StorageAccessChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsModule_ProvideSimHelperFactory implements Factory<PermissionChecker> {
  private final SettingsModule module;

  /**
   * The factory keeps providers rather than values, so each get() can see whatever the injection
   * graph currently supplies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SdkVersion> deviceInfoProvider;

  private final Provider<StorageAccessChecker> appConfigProvider;

  public SettingsModule_ProvideSimHelperFactory(
      SettingsModule module,
      Provider<Application> applicationProvider,
      Provider<SdkVersion> deviceInfoProvider,
      Provider<StorageAccessChecker> appConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PermissionChecker get() {
    // Every call asks all three providers for a value in the order the module method takes them.
    // The module then builds a new checker, so repeated get() calls do not share one.
    return provideSimHelper(
        module, applicationProvider.get(), deviceInfoProvider.get(), appConfigProvider.get());
  }

  public static SettingsModule_ProvideSimHelperFactory create(
      SettingsModule module,
      Provider<Application> applicationProvider,
      Provider<SdkVersion> deviceInfoProvider,
      Provider<StorageAccessChecker> appConfigProvider) {
    return new SettingsModule_ProvideSimHelperFactory(
        module, applicationProvider, deviceInfoProvider, appConfigProvider);
  }

  /**
   * This static form lets a caller that already has the three values build a checker without
   * creating a factory. It throws a NullPointerException if the module returns null.
   */
  public static PermissionChecker provideSimHelper(
      SettingsModule instance,
      Application application,
      SdkVersion deviceInfo,
      StorageAccessChecker appConfig) {
    return Preconditions.checkNotNull(
        instance.provideSimHelper(application, deviceInfo, appConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
