/*
 * Dagger factory that builds a SimStateAirplaneModeFeature from three providers. The constructor
 * only stores them, and each get() call reads all three and constructs a new gate. The gate reads
 * the SDK check and the target version on each isEnabled call, so the factory itself caches
 * nothing.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.sims;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimStateAirplaneModeFeatureFactory implements Factory<SimStateAirplaneModeFeature> {
  private final Provider<SdkVersion> environmentProvider;

  private final Provider<AppPackageHelper> versionCheckerProvider;

  private final Provider<ComponentSettings> ownPackageProvider;

  /**
   * The providers are kept unresolved until get() is called.
   */
  public SimStateAirplaneModeFeatureFactory(
      Provider<SdkVersion> environmentProvider,
      Provider<AppPackageHelper> versionCheckerProvider,
      Provider<ComponentSettings> ownPackageProvider) {
    this.environmentProvider = environmentProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.ownPackageProvider = ownPackageProvider;
  }

  @Override
  public SimStateAirplaneModeFeature get() {
    // Creates a separate gate on every call.
    return new SimStateAirplaneModeFeature(
        environmentProvider.get(), versionCheckerProvider.get(), ownPackageProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SimStateAirplaneModeFeatureFactory create(
      Provider<SdkVersion> environmentProvider,
      Provider<AppPackageHelper> versionCheckerProvider,
      Provider<ComponentSettings> ownPackageProvider) {
    return new SimStateAirplaneModeFeatureFactory(
        environmentProvider, versionCheckerProvider, ownPackageProvider);
  }
}
