/*
 * Dagger factory that builds a PackageEventFeature from three providers. The constructor only
 * stores the providers, and each get() call reads all three and constructs a new feature. The
 * feature ignores those values, but the providers are still invoked, so each one must be able to
 * supply its dependency.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.packages;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageEventFeatureFactory implements Factory<PackageEventFeature> {
  private final Provider<SdkVersion> deviceInfoProvider;

  private final Provider<AppPackageHelper> versionCheckerProvider;

  private final Provider<ComponentSettings> ownPackageProvider;

  /**
   * The providers are stored unresolved until get() is called.
   */
  public PackageEventFeatureFactory(
      Provider<SdkVersion> deviceInfoProvider,
      Provider<AppPackageHelper> versionCheckerProvider,
      Provider<ComponentSettings> ownPackageProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.ownPackageProvider = ownPackageProvider;
  }

  @Override
  public PackageEventFeature get() {
    // Creates a separate feature on every call.
    return new PackageEventFeature(
        deviceInfoProvider.get(), versionCheckerProvider.get(), ownPackageProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static PackageEventFeatureFactory create(
      Provider<SdkVersion> deviceInfoProvider,
      Provider<AppPackageHelper> versionCheckerProvider,
      Provider<ComponentSettings> ownPackageProvider) {
    return new PackageEventFeatureFactory(
        deviceInfoProvider, versionCheckerProvider, ownPackageProvider);
  }
}
