/*
 * Dagger factory that builds a new ConnectivityReceiverFeature on every get(). It pulls the build
 * info, component settings and package helper from their providers at that moment. The static
 * create method wires the three providers into a factory.
 */
package com.peltara.y0.n.k0.connectivity;

import com.peltara.app.device.BuildInfo;
import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectivityReceiverFeatureFactory implements Factory<ConnectivityReceiverFeature> {
  /**
   * Providers are stored rather than resolved values, so nothing is looked up until get() runs.
   */
  private final Provider<BuildInfo> sdkInfoProvider;

  private final Provider<ComponentSettings> appInfoProvider;

  private final Provider<AppPackageHelper> packageUtilProvider;

  public ConnectivityReceiverFeatureFactory(Provider<BuildInfo> sdkInfoProvider,
      Provider<ComponentSettings> appInfoProvider, Provider<AppPackageHelper> packageUtilProvider) {
    this.sdkInfoProvider = sdkInfoProvider;
    this.appInfoProvider = appInfoProvider;
    this.packageUtilProvider = packageUtilProvider;
  }

  @Override
  public ConnectivityReceiverFeature get() {
    // No result is cached here, so each get() asks all three providers again and returns a
    // distinct feature object.
    return new ConnectivityReceiverFeature(sdkInfoProvider.get(), appInfoProvider.get(), packageUtilProvider.get());
  }

  public static ConnectivityReceiverFeatureFactory create(Provider<BuildInfo> sdkInfoProvider,
      Provider<ComponentSettings> appInfoProvider, Provider<AppPackageHelper> packageUtilProvider) {
    return new ConnectivityReceiverFeatureFactory(sdkInfoProvider, appInfoProvider, packageUtilProvider);
  }
}
