/*
 * Supplies MissingDeviceSettingsCheck for dependency injection, holding one provider per
 * constructor argument and resolving them only when an instance is asked for.
 */
package com.peltara.l.devicesettings;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.platform.android.deviceadmin.PasscodeChecker;
import com.peltara.location.di.LocationFeature;
import com.peltara.plugin.location.internal.GpsSettingsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MissingDeviceSettingsCheckFactory
    implements Factory<MissingDeviceSettingsCheck> {
  /**
   * Supplies the Application handed to the check, which keeps it as its Context.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GpsSettingsManager> locationSettingsProvider;

  private final Provider<PasscodeChecker> passcodeCheckerProvider;

  private final Provider<LocationFeature> featureToggleProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MissingDeviceSettingsCheckFactory(
      Provider<Application> applicationProvider,
      Provider<GpsSettingsManager> locationSettingsProvider,
      Provider<PasscodeChecker> passcodeCheckerProvider,
      Provider<LocationFeature> featureToggleProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.passcodeCheckerProvider = passcodeCheckerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Same as the constructor; it stores the providers and resolves none of them.
   */
  public static MissingDeviceSettingsCheckFactory create(
      Provider<Application> applicationProvider,
      Provider<GpsSettingsManager> locationSettingsProvider,
      Provider<PasscodeChecker> passcodeCheckerProvider,
      Provider<LocationFeature> featureToggleProvider,
      Provider<SharedPreferences> preferencesProvider
  ) {
    return new MissingDeviceSettingsCheckFactory(applicationProvider, locationSettingsProvider, passcodeCheckerProvider, featureToggleProvider, preferencesProvider);
  }

  /**
   * Resolves all five providers on every call and builds a new check, so each call returns a
   * distinct instance; the argument order has to match the check's constructor.
   */
  @Override
  public MissingDeviceSettingsCheck get() {
    return new MissingDeviceSettingsCheck(applicationProvider.get(), locationSettingsProvider.get(), passcodeCheckerProvider.get(), featureToggleProvider.get(), preferencesProvider.get());
  }
}
