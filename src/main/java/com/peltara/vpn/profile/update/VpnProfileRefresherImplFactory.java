/*
 * Builds a new VpnProfileRefresherImpl on each get(), pulling all seven dependencies from their
 * providers at that moment and passing them in constructor order. The static create() forwards the
 * same seven providers to the constructor unchanged.
 */
package com.peltara.vpn.profile.update;

import com.peltara.app.membership.GroupMembership;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public final class VpnProfileRefresherImplFactory implements Factory<VpnProfileRefresherImpl> {
  /**
   * Supplies the VpnConnectionSource that refresh() reads the current state from.
   */
  private final Provider<VpnConnectionSource> vpnProviderSource;

  private final Provider<GroupMembership> vpnFeatureSourceProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<VpnProfileGateway> featureGroupRepositoryProvider;

  private final Provider<VpnOperations> vpnStateManagerProvider;

  /**
   * Supplies the subject the refresher publishes REFRESHING to; whether each get() returns the
   * same subject depends on how this provider is bound.
   */
  private final Provider<BehaviorSubject<VpnConnectionDetails>> stateRelayProvider;

  /**
   * The io scheduler comes before the main scheduler. Both are Provider<Scheduler>, so swapping them
   * compiles and silently exchanges the schedulers.
   */
  public VpnProfileRefresherImplFactory(Provider<VpnConnectionSource> vpnProviderSource,
      Provider<GroupMembership> vpnFeatureSourceProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<VpnProfileGateway> featureGroupRepositoryProvider,
      Provider<VpnOperations> vpnStateManagerProvider,
      Provider<BehaviorSubject<VpnConnectionDetails>> stateRelayProvider) {
    this.vpnProviderSource = vpnProviderSource;
    this.vpnFeatureSourceProvider = vpnFeatureSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.featureGroupRepositoryProvider = featureGroupRepositoryProvider;
    this.vpnStateManagerProvider = vpnStateManagerProvider;
    this.stateRelayProvider = stateRelayProvider;
  }

  @Override
  public VpnProfileRefresherImpl get() {
    // Arguments follow the VpnProfileRefresherImpl constructor: connection source, group
    // membership, io scheduler, main scheduler, profile gateway, VPN operations, then the state
    // subject. The two Scheduler values keep the io-then-main order of this factory's constructor.
    return new VpnProfileRefresherImpl(
        vpnProviderSource.get(),
        vpnFeatureSourceProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        featureGroupRepositoryProvider.get(),
        vpnStateManagerProvider.get(),
         stateRelayProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor, including the io scheduler
   * before the main scheduler.
   */
  public static VpnProfileRefresherImplFactory create(Provider<VpnConnectionSource> vpnProviderSource,
      Provider<GroupMembership> vpnFeatureSourceProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<VpnProfileGateway> featureGroupRepositoryProvider,
      Provider<VpnOperations> vpnStateManagerProvider,
      Provider<BehaviorSubject<VpnConnectionDetails>> stateRelayProvider) {
    return new VpnProfileRefresherImplFactory(vpnProviderSource, vpnFeatureSourceProvider, ioSchedulerProvider, mainSchedulerProvider, featureGroupRepositoryProvider, vpnStateManagerProvider, stateRelayProvider);
  }
}
