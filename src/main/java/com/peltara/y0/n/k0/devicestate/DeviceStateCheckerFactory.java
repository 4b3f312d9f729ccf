/*
 * Dagger factory that builds a new DeviceStateChecker on every get(). It resolves the Application,
 * PackageInspector and AppPackageHelper from their providers at call time. create wires the three
 * providers.
 */
package com.peltara.y0.n.k0.devicestate;

import android.app.Application;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.app.core.device.PackageInspector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceStateCheckerFactory implements Factory<DeviceStateChecker> {
  /**
   * The Application provider feeds the checker's Context parameter.
   */
  private final Provider<Application> contextProvider;

  private final Provider<PackageInspector> deviceStateProvider;

  private final Provider<AppPackageHelper> packageUtilProvider;

  public DeviceStateCheckerFactory(Provider<Application> contextProvider,
      Provider<PackageInspector> deviceStateProvider, Provider<AppPackageHelper> packageUtilProvider) {
    this.contextProvider = contextProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.packageUtilProvider = packageUtilProvider;
  }

  @Override
  public DeviceStateChecker get() {
    // No instance is cached, so each get() asks all three providers again and returns a distinct
    // checker.
    return new DeviceStateChecker(contextProvider.get(), deviceStateProvider.get(), packageUtilProvider.get());
  }

  public static DeviceStateCheckerFactory create(Provider<Application> contextProvider,
      Provider<PackageInspector> deviceStateProvider, Provider<AppPackageHelper> packageUtilProvider) {
    return new DeviceStateCheckerFactory(contextProvider, deviceStateProvider, packageUtilProvider);
  }
}
