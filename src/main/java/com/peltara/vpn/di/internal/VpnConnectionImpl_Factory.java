/*
 * Dagger factory that assembles a VpnConnectionImpl from fifteen providers. The constructor only
 * stores the providers, and nothing is resolved until get(). get() asks every provider for a value
 * and passes the results to the package-private VpnConnectionImpl constructor in declaration
 * order. No instance is cached, so each get() yields a new VpnConnectionImpl unless the caller
 * wraps this factory in a scoping provider.
 */
package com.peltara.vpn.di.internal;

import android.app.Application;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManager;
import com.peltara.vpn.core.ProfileInfo;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.features.network.vpn.location.LocationProvider;
import com.peltara.vpn.sdk.client.api.VpnConnection;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public final class VpnConnectionImpl_Factory implements Factory<VpnConnectionImpl> {
  private final Provider<Application> application;

  private final Provider<VpnConnection> vpnConnection;

  private final Provider<VpnStateStore> vpnHandler;

  private final Provider<Observable<Void>> vpnStateRelay;

  /**
   * ioScheduler and mainScheduler share the type Provider<Scheduler>, so the compiler cannot catch
   * them being swapped. VpnConnectionImpl delivers results on the first and subscribes on the
   * second.
   */
  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> mainScheduler;

  private final Provider<MinMaxRange> prefs;

  /**
   * connectionStateRelay is the subject VpnConnectionImpl publishes to and returns from
   * observeState. Its provider's scoping decides whether other consumers see the same stream.
   */
  private final Provider<BehaviorSubject<VpnConnectionDetails>> connectionStateRelay;

  private final Provider<ProfileFailureManager> profileFailureHandler;

  /**
   * tunnelInfo and tunDeviceInfo are both Provider<GroupMembership>. The first drives
   * VpnConnectionImpl's startup streams through getMembership(); the second picks the setTunDevice
   * argument through isMember(). Their positions must stay aligned with the constructor.
   */
  private final Provider<GroupMembership> tunnelInfo;

  private final Provider<VpnSettingsStore> profileStore;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<ProfileInfo> certificateValidator;

  private final Provider<GroupMembership> tunDeviceInfo;

  private final Provider<VpnProfileManager> profileErrorHandler;

  public VpnConnectionImpl_Factory(Provider<Application> application,
      Provider<VpnConnection> vpnConnection, Provider<VpnStateStore> vpnHandler,
      Provider<Observable<Void>> vpnStateRelay, Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler, Provider<MinMaxRange> prefs,
      Provider<BehaviorSubject<VpnConnectionDetails>> connectionStateRelay,
      Provider<ProfileFailureManager> profileFailureHandler, Provider<GroupMembership> tunnelInfo,
      Provider<VpnSettingsStore> profileStore, Provider<LocationProvider> locationProvider,
      Provider<ProfileInfo> certificateValidator, Provider<GroupMembership> tunDeviceInfo,
      Provider<VpnProfileManager> profileErrorHandler) {
    this.application = application;
    this.vpnConnection = vpnConnection;
    this.vpnHandler = vpnHandler;
    this.vpnStateRelay = vpnStateRelay;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.prefs = prefs;
    this.connectionStateRelay = connectionStateRelay;
    this.profileFailureHandler = profileFailureHandler;
    this.tunnelInfo = tunnelInfo;
    this.profileStore = profileStore;
    this.locationProvider = locationProvider;
    this.certificateValidator = certificateValidator;
    this.tunDeviceInfo = tunDeviceInfo;
    this.profileErrorHandler = profileErrorHandler;
  }

  /**
   * Static alias for the constructor; it stores the providers without calling any of them.
   */
  public static VpnConnectionImpl_Factory create(Provider<Application> application,
      Provider<VpnConnection> vpnConnection, Provider<VpnStateStore> vpnHandler,
      Provider<Observable<Void>> vpnStateRelay, Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler, Provider<MinMaxRange> prefs,
      Provider<BehaviorSubject<VpnConnectionDetails>> connectionStateRelay,
      Provider<ProfileFailureManager> profileFailureHandler, Provider<GroupMembership> tunnelInfo,
      Provider<VpnSettingsStore> profileStore, Provider<LocationProvider> locationProvider,
      Provider<ProfileInfo> certificateValidator, Provider<GroupMembership> tunDeviceInfo,
      Provider<VpnProfileManager> profileErrorHandler) {
    return new VpnConnectionImpl_Factory(application, vpnConnection, vpnHandler, vpnStateRelay, ioScheduler, mainScheduler, prefs, connectionStateRelay, profileFailureHandler, tunnelInfo, profileStore, locationProvider, certificateValidator, tunDeviceInfo, profileErrorHandler);
  }

  @Override
  public VpnConnectionImpl get() {
    // Java evaluates these arguments left to right, so every provider's get() runs once per call
    // in argument order. Unscoped bindings therefore produce fresh dependencies for each new
    // VpnConnectionImpl.
    return new VpnConnectionImpl(application.get(), vpnConnection.get(), vpnHandler.get(), vpnStateRelay.get(), ioScheduler.get(), mainScheduler.get(), prefs.get(), connectionStateRelay.get(), profileFailureHandler.get(), tunnelInfo.get(), profileStore.get(), locationProvider.get(), certificateValidator.get(), tunDeviceInfo.get(), profileErrorHandler.get());
  }
}
