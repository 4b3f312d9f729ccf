/*
 * Builds a CrashlyticsReporter from five providers, resolving each one once per get() call and
 * passing the values to the constructor in its parameter order. Every get() returns a new reporter
 * with freshly resolved dependencies. Nothing is cached, so any sharing depends on how the
 * providers themselves are scoped.
 */
package com.peltara.di.diagnostics;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.core.info.Channel;
import com.peltara.components.ComponentSettings;
import com.peltara.di.diagnostics.CrashlyticsReporter.CrashlyticsLogger;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsReporterFactory implements Factory<CrashlyticsReporter> {
  private final Provider<AccountSettingsProvider> settingsProvider;
  /**
   * Yields the ComponentSettings whose isSecure() decides whether the reporter writes its keys.
   */
  private final Provider<ComponentSettings> deviceProvider;
  /**
   * Yields the DeviceGuidStore whose GUID is digested into the Crashlytics user id.
   */
  private final Provider<DeviceGuidStore> accountProvider;
  private final Provider<CrashlyticsLogger> loggerProvider;
  private final Provider<Channel> channelProvider;

  public CrashlyticsReporterFactory(
      Provider<AccountSettingsProvider> settingsProvider,
      Provider<ComponentSettings> deviceProvider,
      Provider<DeviceGuidStore> accountProvider,
      Provider<CrashlyticsLogger> loggerProvider,
      Provider<Channel> channelProvider) {
    this.settingsProvider = settingsProvider;
    this.deviceProvider = deviceProvider;
    this.accountProvider = accountProvider;
    this.loggerProvider = loggerProvider;
    this.channelProvider = channelProvider;
  }

  public static CrashlyticsReporterFactory create(
      Provider<AccountSettingsProvider> settingsProvider,
      Provider<ComponentSettings> deviceProvider,
      Provider<DeviceGuidStore> accountProvider,
      Provider<CrashlyticsLogger> loggerProvider,
      Provider<Channel> channelProvider) {
    return new CrashlyticsReporterFactory(
        settingsProvider, deviceProvider, accountProvider, loggerProvider, channelProvider);
  }

  @Override
  public CrashlyticsReporter get() {
    // Constructing the reporter reports nothing yet; Crashlytics keys are written only when its
    // onCreate runs.
    return new CrashlyticsReporter(
        settingsProvider.get(),
        deviceProvider.get(),
        accountProvider.get(),
        loggerProvider.get(),
        channelProvider.get());
  }
}
