/*
 * Dagger factory that builds a VpnSessionManager from eleven injected dependencies. Each field
 * holds a Provider that is resolved only inside get(), so nothing is created when the factory
 * itself is constructed. Every get() call pulls a value from each provider and passes them in a
 * fixed order to a new VpnSessionManager; this factory keeps no cached instance.
 */
package com.peltara.features.network.vpn.di.session;

import android.content.Context;
import android.location.LocationManager;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.core.device.SecureSettings;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.app.device.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;

public final class DependencyFactory implements Factory<VpnSessionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<VpnStateStore> vpnManagerProvider;

  private final Provider<GroupMembership> settingsProvider;

  /**
   * Supplies the BuildInfo that goes fourth into the VpnSessionManager constructor, whatever the
   * field name suggests.
   */
  private final Provider<BuildInfo> eventBusProvider;

  private final Provider<SecureSettings> configProvider;

  private final Provider<PermissionChecker> utilsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Observable<Void>> signalProvider;

  /**
   * Both this field and ioSchedulerProvider have the type Provider<Scheduler>, so only their
   * positions in the constructor calls tell them apart; swapping them would still compile.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Func0<Boolean>> stateProvider;

  public DependencyFactory(
      Provider<Context> contextProvider,
      Provider<VpnStateStore> vpnManagerProvider,
      Provider<GroupMembership> settingsProvider,
      Provider<BuildInfo> eventBusProvider,
      Provider<SecureSettings> configProvider,
      Provider<PermissionChecker> utilsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Observable<Void>> signalProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Func0<Boolean>> stateProvider) {
    this.contextProvider = contextProvider;
    this.vpnManagerProvider = vpnManagerProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.configProvider = configProvider;
    this.utilsProvider = utilsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.signalProvider = signalProvider;
    this.schedulerProvider = schedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same
   * arguments.
   */
  public static DependencyFactory create(
      Provider<Context> contextProvider,
      Provider<VpnStateStore> vpnManagerProvider,
      Provider<GroupMembership> settingsProvider,
      Provider<BuildInfo> eventBusProvider,
      Provider<SecureSettings> configProvider,
      Provider<PermissionChecker> utilsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Observable<Void>> signalProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Func0<Boolean>> stateProvider) {
    return new DependencyFactory(contextProvider, vpnManagerProvider, settingsProvider, eventBusProvider, configProvider, utilsProvider, locationManagerProvider, signalProvider, schedulerProvider, ioSchedulerProvider, stateProvider);
  }

  @Override
  public VpnSessionManager get() {
    // Argument order must match the VpnSessionManager constructor exactly, and each provider's
    // get() runs once per call. For example, a second call to this method builds a second,
    // separate manager.
    return new VpnSessionManager(contextProvider.get(), vpnManagerProvider.get(), settingsProvider.get(), eventBusProvider.get(), configProvider.get(), utilsProvider.get(), locationManagerProvider.get(), signalProvider.get(), schedulerProvider.get(), ioSchedulerProvider.get(), stateProvider.get());
  }
}
