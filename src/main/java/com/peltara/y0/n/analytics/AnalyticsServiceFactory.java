/*
 * Dagger factory that produces a NewFeaturesAnnouncementType from eight providers, and
 * AttributesModuleFactory then exposes that object as an AttributeSource. Each get() call pulls a
 * value from every provider and constructs a new instance.
 */
package com.peltara.y0.n.analytics;

import android.app.Application;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.devadmin.DeviceAdminStore;
import com.peltara.y0.n.k0.devicestate.DeviceStateChecker;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Factory<NewFeaturesAnnouncementType> {
  /**
   * The providers are read only in get(). Argument position, not field name, decides which
   * constructor parameter each one fills, so clientProvider supplies ComponentSettings,
   * configProvider supplies DeviceStateChecker, and so on.
   */
  private final Provider<ComponentSettings> clientProvider;
  private final Provider<PreferencesStore> storeProvider;
  private final Provider<DeviceStateChecker> configProvider;
  private final Provider<DeviceAdminStore> sessionProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<PermissionChecker> utilProvider;
  private final Provider<TelephonyInfo> settingsProvider;
  private final Provider<SdkVersion> deviceProvider;

  public AnalyticsServiceFactory(
      Provider<ComponentSettings> clientProvider,
      Provider<PreferencesStore> storeProvider,
      Provider<DeviceStateChecker> configProvider,
      Provider<DeviceAdminStore> sessionProvider,
      Provider<Application> applicationProvider,
      Provider<PermissionChecker> utilProvider,
      Provider<TelephonyInfo> settingsProvider,
      Provider<SdkVersion> deviceProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.applicationProvider = applicationProvider;
    this.utilProvider = utilProvider;
    this.settingsProvider = settingsProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public NewFeaturesAnnouncementType get() {
    // Arguments follow the constructor order: settings, store, device state checker, device admin
    // store, application, permission checker, telephony info, SDK version. Keep this order in step
    // with the constructor's parameters.
    return new NewFeaturesAnnouncementType(
        clientProvider.get(),
        storeProvider.get(),
        configProvider.get(),
        sessionProvider.get(),
        applicationProvider.get(),
        utilProvider.get(),
        settingsProvider.get(),
        deviceProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same eight providers in the same order.
   */
  public static AnalyticsServiceFactory create(
      Provider<ComponentSettings> clientProvider,
      Provider<PreferencesStore> storeProvider,
      Provider<DeviceStateChecker> configProvider,
      Provider<DeviceAdminStore> sessionProvider,
      Provider<Application> applicationProvider,
      Provider<PermissionChecker> utilProvider,
      Provider<TelephonyInfo> settingsProvider,
      Provider<SdkVersion> deviceProvider) {
    return new AnalyticsServiceFactory(clientProvider, storeProvider, configProvider, sessionProvider, applicationProvider, utilProvider, settingsProvider, deviceProvider);
  }
}
