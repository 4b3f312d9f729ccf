package com.peltara.plugin.attsn.vpn.internal.receiver;

import dagger.MembersInjector;

/**
 * Writes vpnConnector by direct field assignment, so that field must not be private in
 * AppUpdateReceiver.
 */
public final class AppUpdateReceiverMembersInjector implements MembersInjector<AppUpdateReceiver> {
  public static void injectVpnConnector(
      AppUpdateReceiver instance, AppUpdateVpnConnector vpnConnector) {
    instance.vpnConnector = vpnConnector;
  }
}
