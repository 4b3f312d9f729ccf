/*
 * Dagger factory that builds a new ProtectionStatusChecker on every get call, pulling a DeviceInfo
 * from its provider each time. create is the static entry point and only wraps the provider.
 */
package com.peltara.plugin.partnercommons.provider;

import com.peltara.androidcommons.util.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtectionStatusCheckerFactory implements Factory<ProtectionStatusChecker> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ProtectionStatusCheckerFactory(Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ProtectionStatusChecker get() {
    return new ProtectionStatusChecker(deviceInfoProvider.get());
  }

  public static ProtectionStatusCheckerFactory create(Provider<DeviceInfo> deviceInfoProvider) {
    return new ProtectionStatusCheckerFactory(deviceInfoProvider);
  }
}
