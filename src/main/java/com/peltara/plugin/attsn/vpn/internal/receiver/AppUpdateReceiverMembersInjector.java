/*
 * Dagger members injector that sets AppUpdateReceiver.vpnConnector. injectMembers fetches a
 * connector from the provider on each call and delegates to the static injectVpnConnector, which
 * writes the field directly, so that field must stay non-private and in this package.
 */
package com.peltara.plugin.attsn.vpn.internal.receiver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppUpdateReceiverMembersInjector implements MembersInjector<AppUpdateReceiver> {
  private final Provider<AppUpdateVpnConnector> vpnConnectorProvider;

  public AppUpdateReceiverMembersInjector(Provider<AppUpdateVpnConnector> vpnConnectorProvider) {
    this.vpnConnectorProvider = vpnConnectorProvider;
  }

  public static MembersInjector<AppUpdateReceiver> create(
      Provider<AppUpdateVpnConnector> vpnConnectorProvider) {
    return new AppUpdateReceiverMembersInjector(vpnConnectorProvider);
  }

  @Override
  public void injectMembers(AppUpdateReceiver instance) {
    injectVpnConnector(instance, vpnConnectorProvider.get());
  }

  public static void injectVpnConnector(
      AppUpdateReceiver instance, AppUpdateVpnConnector vpnConnector) {
    instance.vpnConnector = vpnConnector;
  }
}
