/*
 * Dagger factory that creates a VpnProfileRefresherImpl, the concrete object that
 * ProfileModuleFactory later exposes as the VpnProfileRefresher interface. It holds six providers
 * covering the connection source, the profile gateway, VPN operations, the config task executor,
 * the failure manager and group membership. None of them is resolved until get() runs.
 */
package com.peltara.vpn.profile.refresh;

import com.peltara.app.membership.GroupMembership;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManager;
import com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigTaskExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnConfigFactory implements Factory<VpnProfileRefresherImpl> {
  /**
   * Supplies the VpnConnectionSource passed first; the other field names also do not describe the
   * types they hold.
   */
  private final Provider<VpnConnectionSource> storeProvider;

  private final Provider<VpnProfileGateway> dataProvider;

  private final Provider<VpnOperations> connectionProvider;

  private final Provider<VpnConfigTaskExecutor> vpnConfigProvider;

  private final Provider<ProfileFailureManager> failureProvider;

  /**
   * Supplies the GroupMembership passed last into the refresher.
   */
  private final Provider<GroupMembership> eventBusProvider;

  public VpnConfigFactory(Provider<VpnConnectionSource> storeProvider,
      Provider<VpnProfileGateway> dataProvider, Provider<VpnOperations> connectionProvider,
      Provider<VpnConfigTaskExecutor> vpnConfigProvider,
      Provider<ProfileFailureManager> failureProvider,
      Provider<GroupMembership> eventBusProvider) {
    this.storeProvider = storeProvider;
    this.dataProvider = dataProvider;
    this.connectionProvider = connectionProvider;
    this.vpnConfigProvider = vpnConfigProvider;
    this.failureProvider = failureProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static VpnConfigFactory create(Provider<VpnConnectionSource> storeProvider,
      Provider<VpnProfileGateway> dataProvider, Provider<VpnOperations> connectionProvider,
      Provider<VpnConfigTaskExecutor> vpnConfigProvider,
      Provider<ProfileFailureManager> failureProvider,
      Provider<GroupMembership> eventBusProvider) {
    return new VpnConfigFactory(storeProvider, dataProvider, connectionProvider, vpnConfigProvider, failureProvider, eventBusProvider);
  }

  @Override
  public VpnProfileRefresherImpl get() {
    // Each call resolves all six providers and builds a separate refresher, so any sharing depends
    // on how those providers are scoped. Argument order must stay aligned with the
    // VpnProfileRefresherImpl constructor.
    return new VpnProfileRefresherImpl(storeProvider.get(), dataProvider.get(), connectionProvider.get(), vpnConfigProvider.get(), failureProvider.get(), eventBusProvider.get());
  }
}
