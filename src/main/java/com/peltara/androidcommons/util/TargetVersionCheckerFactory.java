/*
 * Dagger factory for TargetVersionChecker that holds one provider per constructor parameter:
 * package helper, component settings, SDK version, ActivityManager and process runner. Each get()
 * call asks all five providers again and returns a new checker, and the static create method is
 * equivalent to calling the constructor.
 */
package com.peltara.androidcommons.util;

import android.app.ActivityManager;

import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TargetVersionCheckerFactory implements Factory<TargetVersionChecker> {
  private final Provider<AppPackageHelper> packageHelperProvider;

  /**
   * Supplies the ComponentSettings whose host is used as the app's package name.
   */
  private final Provider<ComponentSettings> packageNameProvider;

  private final Provider<SdkVersion> deviceCheckerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  /**
   * Supplies the ProcessRunner passed as the checker's last argument.
   */
  private final Provider<ProcessRunner> settingsProvider;

  public TargetVersionCheckerFactory(Provider<AppPackageHelper> packageHelperProvider,
      Provider<ComponentSettings> packageNameProvider,
      Provider<SdkVersion> deviceCheckerProvider, Provider<ActivityManager> activityManagerProvider,
      Provider<ProcessRunner> settingsProvider) {
    this.packageHelperProvider = packageHelperProvider;
    this.packageNameProvider = packageNameProvider;
    this.deviceCheckerProvider = deviceCheckerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TargetVersionChecker get() {
    // Argument order matches the TargetVersionChecker constructor, with one value fetched from
    // each provider on every call.
    return new TargetVersionChecker(
        packageHelperProvider.get(),
        packageNameProvider.get(),
        deviceCheckerProvider.get(),
        activityManagerProvider.get(),
        settingsProvider.get());
  }

  public static TargetVersionCheckerFactory create(
      Provider<AppPackageHelper> packageHelperProvider,
      Provider<ComponentSettings> packageNameProvider,
      Provider<SdkVersion> deviceCheckerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ProcessRunner> settingsProvider) {
    return new TargetVersionCheckerFactory(packageHelperProvider, packageNameProvider, deviceCheckerProvider, activityManagerProvider, settingsProvider);
  }
}
