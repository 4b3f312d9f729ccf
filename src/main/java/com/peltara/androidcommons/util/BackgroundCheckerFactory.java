/*
 * Dagger factory that builds an ActivityManagerBackgroundChecker from three providers: the
 * Application as its context, a BuildInfo used as the source of the SDK level, and the
 * ActivityManager whose process list it scans. Each get() call asks every provider again and
 * returns a new checker, and the static create method is equivalent to calling the constructor.
 */
package com.peltara.androidcommons.util;

import android.app.ActivityManager;
import android.app.Application;

import com.peltara.app.device.BuildInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackgroundCheckerFactory implements Factory<ActivityManagerBackgroundChecker> {
  private final Provider<Application> applicationProvider;

  private final Provider<BuildInfo> appSettingsProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  public BackgroundCheckerFactory(Provider<Application> applicationProvider,
      Provider<BuildInfo> appSettingsProvider, Provider<ActivityManager> activityManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public ActivityManagerBackgroundChecker get() {
    // Argument order follows the checker's constructor: application, BuildInfo, then
    // ActivityManager.
    return new ActivityManagerBackgroundChecker(
        applicationProvider.get(),
        appSettingsProvider.get(),
        activityManagerProvider.get());
  }

  public static BackgroundCheckerFactory create(
      Provider<Application> applicationProvider,
      Provider<BuildInfo> appSettingsProvider,
      Provider<ActivityManager> activityManagerProvider) {
    return new BackgroundCheckerFactory(applicationProvider, appSettingsProvider, activityManagerProvider);
  }
}
