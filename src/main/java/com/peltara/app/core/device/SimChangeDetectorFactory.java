/*
 * Dagger factory that builds SimChangeDetector through its constructor, with no module method in
 * between. It stores one provider for each constructor argument and resolves them only inside
 * get().
 */
package com.peltara.app.core.device;

import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.platform.core.telephony.TelephonyInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimChangeDetectorFactory implements Factory<SimChangeDetector> {
  private final Provider<TelephonyInfo> simInfoSourceProvider;

  private final Provider<PackageManager> packageManagerSourceProvider;

  private final Provider<SdkVersion> deviceInfoSourceProvider;

  public SimChangeDetectorFactory(
      Provider<TelephonyInfo> simInfoSourceProvider,
      Provider<PackageManager> packageManagerSourceProvider,
      Provider<SdkVersion> deviceInfoSourceProvider) {
    this.simInfoSourceProvider = simInfoSourceProvider;
    this.packageManagerSourceProvider = packageManagerSourceProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
  }

  @Override
  public SimChangeDetector get() {
    // Each call returns a new detector and pulls a value from every provider. The argument order
    // must match the constructor's TelephonyInfo, PackageManager and SdkVersion parameters. The
    // result is not checked for null, because a constructor cannot return null.
    return new SimChangeDetector(
        simInfoSourceProvider.get(),
        packageManagerSourceProvider.get(),
        deviceInfoSourceProvider.get());
  }

  /**
   * This only wraps the providers. No provider is called until get() runs.
   */
  public static SimChangeDetectorFactory create(
      Provider<TelephonyInfo> simInfoSourceProvider,
      Provider<PackageManager> packageManagerSourceProvider,
      Provider<SdkVersion> deviceInfoSourceProvider) {
    return new SimChangeDetectorFactory(
        simInfoSourceProvider, packageManagerSourceProvider, deviceInfoSourceProvider);
  }
}
