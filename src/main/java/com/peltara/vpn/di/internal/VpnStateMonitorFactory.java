/*
 * Dagger factory that builds a new VpnStateMonitor on each get() from four providers:
 * VpnOperations, a VpnStateStore, a ConnectivityHelper and a PermissionChecker. Several field
 * names don't match the types they hold, so go by the type when wiring or reordering.
 */
package com.peltara.vpn.di.internal;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnStateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnStateMonitorFactory implements Factory<VpnStateMonitor> {
  /**
   * Despite its name, supplies VpnOperations, the first VpnStateMonitor argument.
   */
  private final Provider<VpnOperations> stateProvider;

  private final Provider<VpnStateStore> stateStoreProvider;

  /**
   * Despite its name, supplies the ConnectivityHelper, the third constructor argument.
   */
  private final Provider<ConnectivityHelper> profileProvider;

  /**
   * Supplies the PermissionChecker, passed last.
   */
  private final Provider<PermissionChecker> wifiPermissionProvider;

  public VpnStateMonitorFactory(Provider<VpnOperations> stateProvider,
      Provider<VpnStateStore> stateStoreProvider,
      Provider<ConnectivityHelper> profileProvider,
      Provider<PermissionChecker> wifiPermissionProvider) {
    this.stateProvider = stateProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.profileProvider = profileProvider;
    this.wifiPermissionProvider = wifiPermissionProvider;
  }

  @Override
  public VpnStateMonitor get() {
    // The argument order is operations, state store, connectivity helper, permission checker.
    return new VpnStateMonitor(stateProvider.get(), stateStoreProvider.get(), profileProvider.get(), wifiPermissionProvider.get());
  }

  public static VpnStateMonitorFactory create(Provider<VpnOperations> stateProvider,
      Provider<VpnStateStore> stateStoreProvider,
      Provider<ConnectivityHelper> profileProvider,
      Provider<PermissionChecker> wifiPermissionProvider) {
    return new VpnStateMonitorFactory(stateProvider, stateStoreProvider, profileProvider, wifiPermissionProvider);
  }
}
