package com.peltara.vpn.profile.update;

import com.peltara.app.membership.GroupMembership;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.security.model.vpn.state.VpnStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import k.i_2;
import k.w.a_2;

/**
 * Each get() builds a new VpnProfileRefresherImpl and pulls every provider at that moment, so
 * instances are never shared.
 */
public final class VpnProfileRefresherImplFactory implements Factory<VpnProfileRefresherImpl> {
  private final Provider<VpnConnectionSource> vpnProviderSource;

  private final Provider<GroupMembership> vpnFeatureSourceProvider;

  private final Provider<i_2> ioSchedulerProvider;

  private final Provider<i_2> mainSchedulerProvider;

  private final Provider<VpnProfileGateway> featureGroupRepositoryProvider;

  private final Provider<VpnOperations> vpnStateManagerProvider;

  private final Provider<a_2<VpnStatus>> stateRelayProvider;

  /**
   * The io scheduler comes before the main scheduler. Both are Provider<i_2>, so swapping them
   * compiles and silently exchanges the schedulers.
   */
  public VpnProfileRefresherImplFactory(Provider<VpnConnectionSource> vpnProviderSource,
      Provider<GroupMembership> vpnFeatureSourceProvider,
      Provider<i_2> ioSchedulerProvider, Provider<i_2> mainSchedulerProvider,
      Provider<VpnProfileGateway> featureGroupRepositoryProvider,
      Provider<VpnOperations> vpnStateManagerProvider,
      Provider<a_2<VpnStatus>> stateRelayProvider) {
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
    // Arguments follow the VpnProfileRefresherImpl constructor order: connection source,
    // membership, io scheduler, main scheduler, profile gateway, operations, relay.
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
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static VpnProfileRefresherImplFactory create(Provider<VpnConnectionSource> vpnProviderSource,
      Provider<GroupMembership> vpnFeatureSourceProvider,
      Provider<i_2> ioSchedulerProvider, Provider<i_2> mainSchedulerProvider,
      Provider<VpnProfileGateway> featureGroupRepositoryProvider,
      Provider<VpnOperations> vpnStateManagerProvider,
      Provider<a_2<VpnStatus>> stateRelayProvider) {
    return new VpnProfileRefresherImplFactory(vpnProviderSource, vpnFeatureSourceProvider, ioSchedulerProvider, mainSchedulerProvider, featureGroupRepositoryProvider, vpnStateManagerProvider, stateRelayProvider);
  }
}
