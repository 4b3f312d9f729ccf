/*
 * Dagger factory that creates a new VpnWifiDataProvider from a PermissionChecker and a WifiHelper
 * on each get(). Nothing is cached, so every provider instance has its own lock for its
 * synchronized fetches.
 */
package com.peltara.vpn.di.internal;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.WifiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnWifiDataProviderFactory implements Factory<VpnWifiDataProvider> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<WifiHelper> wifiManagerProvider;

  public VpnWifiDataProviderFactory(Provider<PermissionChecker> permissionCheckerProvider,
      Provider<WifiHelper> wifiManagerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public VpnWifiDataProvider get() {
    return new VpnWifiDataProvider(permissionCheckerProvider.get(), wifiManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; both providers are resolved only
   * in get().
   */
  public static VpnWifiDataProviderFactory create(
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<WifiHelper> wifiManagerProvider) {
    return new VpnWifiDataProviderFactory(permissionCheckerProvider, wifiManagerProvider);
  }
}
