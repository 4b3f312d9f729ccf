/*
 * Dagger factory for AppUpdateVpnConnector. Each get() resolves all eight providers and passes the
 * values to createAppUpdateVpnConnector, which calls the package-private constructor; sharing the
 * package is what lets this class reach that constructor. The two Scheduler providers are told
 * apart only by position: ioSchedulerProvider supplies the scheduler the connector subscribes on,
 * and mainSchedulerProvider the one it observes results on.
 */
package com.peltara.plugin.attsn.vpn.internal.receiver;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManager;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

/**
 * Static helper that passes its arguments straight to the package-private constructor. ioScheduler
 * comes before mainScheduler in both, and since both are Scheduler, a swap would compile without error.
 */
public final class AppUpdateVpnConnectorFactory implements Factory<AppUpdateVpnConnector> {
  /**
   * Field names follow the connector's parameters: vpnSettingsStoreProvider yields the
   * GroupMembership and vpnSettingsProvider the VpnSettingsStore.
   */
  private final Provider<VpnOperations> vpnProfileManagerProvider;
  private final Provider<GroupMembership> vpnSettingsStoreProvider;
  private final Provider<ProfileFailureManager> profileFailureHandlerProvider;
  private final Provider<VpnSettingsStore> vpnSettingsProvider;
  private final Provider<VpnProfileGateway> vpnProfileProvider;
  private final Provider<VpnStateStore> vpnHelperProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public AppUpdateVpnConnectorFactory(Provider<VpnOperations> vpnProfileManagerProvider,
      Provider<GroupMembership> vpnSettingsStoreProvider,
      Provider<ProfileFailureManager> profileFailureHandlerProvider,
      Provider<VpnSettingsStore> vpnSettingsProvider,
      Provider<VpnProfileGateway> vpnProfileProvider, Provider<VpnStateStore> vpnHelperProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.vpnProfileManagerProvider = vpnProfileManagerProvider;
    this.vpnSettingsStoreProvider = vpnSettingsStoreProvider;
    this.profileFailureHandlerProvider = profileFailureHandlerProvider;
    this.vpnSettingsProvider = vpnSettingsProvider;
    this.vpnProfileProvider = vpnProfileProvider;
    this.vpnHelperProvider = vpnHelperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public AppUpdateVpnConnector get() {
    // Providers are resolved in constructor parameter order, and every call builds a new
    // connector; whether the dependencies are shared depends on each provider.
    return createAppUpdateVpnConnector(vpnProfileManagerProvider.get(),
        vpnSettingsStoreProvider.get(), profileFailureHandlerProvider.get(),
        vpnSettingsProvider.get(), vpnProfileProvider.get(), vpnHelperProvider.get(),
        ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Static, so callers can build a connector from ready values without providers; it adds no
   * checks, so null arguments are passed straight through.
   */
  public static AppUpdateVpnConnector createAppUpdateVpnConnector(
      VpnOperations vpnProfileManager, GroupMembership vpnSettingsStore,
      ProfileFailureManager profileFailureHandler, VpnSettingsStore vpnSettingsProvider,
      VpnProfileGateway vpnProfileProvider, VpnStateStore vpnHelper, Scheduler ioScheduler,
      Scheduler mainScheduler) {
    return new AppUpdateVpnConnector(vpnProfileManager, vpnSettingsStore, profileFailureHandler,
        vpnSettingsProvider, vpnProfileProvider, vpnHelper, ioScheduler, mainScheduler);
  }
}
