/*
 * Dagger factory that builds a BatteryLowFeature from three providers. The constructor only stores
 * the providers, and each get() call asks every provider for its current value and constructs a
 * new feature, so the factory holds no feature instance of its own.
 */
package com.peltara.plugin.lmscommons.internal.battery;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatteryLowFeatureFactory implements Factory<BatteryLowFeature> {
  private final Provider<SdkVersion> environmentProvider;

  private final Provider<AppPackageHelper> versionCheckerProvider;

  private final Provider<ComponentSettings> ownPackageProvider;

  /**
   * Nothing is resolved here; the providers are first consulted when get() runs.
   */
  public BatteryLowFeatureFactory(
      Provider<SdkVersion> environmentProvider,
      Provider<AppPackageHelper> versionCheckerProvider,
      Provider<ComponentSettings> ownPackageProvider) {
    this.environmentProvider = environmentProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.ownPackageProvider = ownPackageProvider;
  }

  @Override
  public BatteryLowFeature get() {
    // Returns a separate BatteryLowFeature on every call; any sharing of one instance is left to
    // whoever holds the factory.
    return new BatteryLowFeature(
        environmentProvider.get(), versionCheckerProvider.get(), ownPackageProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BatteryLowFeatureFactory create(
      Provider<SdkVersion> environmentProvider,
      Provider<AppPackageHelper> versionCheckerProvider,
      Provider<ComponentSettings> ownPackageProvider) {
    return new BatteryLowFeatureFactory(
        environmentProvider, versionCheckerProvider, ownPackageProvider);
  }
}
