package com.peltara.plugin.attsn.vpn.internal.receiver;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManager;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import dagger.internal.Factory;
import rx.Scheduler;

/**
 * Static helper that passes its arguments straight to the package-private constructor. ioScheduler
 * comes before mainScheduler in both, and since both are Scheduler, a swap would compile without error.
 */
public final class AppUpdateVpnConnectorFactory implements Factory<AppUpdateVpnConnector> {
  public static AppUpdateVpnConnector createAppUpdateVpnConnector(
      VpnOperations vpnProfileManager, GroupMembership vpnSettingsStore,
      ProfileFailureManager profileFailureHandler, VpnSettingsStore vpnSettingsProvider,
      VpnProfileGateway vpnProfileProvider, VpnStateStore vpnHelper, Scheduler ioScheduler,
      Scheduler mainScheduler) {
    return new AppUpdateVpnConnector(vpnProfileManager, vpnSettingsStore, profileFailureHandler,
        vpnSettingsProvider, vpnProfileProvider, vpnHelper, ioScheduler, mainScheduler);
  }
}
