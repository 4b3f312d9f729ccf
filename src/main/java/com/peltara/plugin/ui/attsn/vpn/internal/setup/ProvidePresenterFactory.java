package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Both presenter providers are called on every get(), so both presenters are built even though
 * only one is returned.
 */
public final class ProvidePresenterFactory implements Factory<VpnSetupPresenter> {
  private final VpnSetupModule module;

  private final Provider<GroupMembership> safeBrowsingProvider;

  private final Provider<VpnSetupPresenterImpl> vpnSetupPresenterProvider;

  private final Provider<VpnSetupPresenter2> vpnSetupPresenter2Provider;

  public ProvidePresenterFactory(
      VpnSetupModule module,
      Provider<GroupMembership> safeBrowsingProvider,
      Provider<VpnSetupPresenterImpl> vpnSetupPresenterProvider,
      Provider<VpnSetupPresenter2> vpnSetupPresenter2Provider) {
    this.module = module;
    this.safeBrowsingProvider = safeBrowsingProvider;
    this.vpnSetupPresenterProvider = vpnSetupPresenterProvider;
    this.vpnSetupPresenter2Provider = vpnSetupPresenter2Provider;
  }

  @Override
  public VpnSetupPresenter get() {
    return providePresenter(
        module,
        safeBrowsingProvider.get(),
        vpnSetupPresenterProvider.get(),
        vpnSetupPresenter2Provider.get());
  }

  /**
   * The presenters arrive as Object and are cast here. A wrong type fails with ClassCastException
   * before the module is reached.
   */
  public static VpnSetupPresenter providePresenter(
      VpnSetupModule module,
      GroupMembership safeBrowsing,
      Object vpnSetupPresenter,
      Object vpnSetupPresenter2) {
    return Preconditions.checkNotNull(
        module.providePresenter(
            safeBrowsing,
            (VpnSetupPresenterImpl) vpnSetupPresenter,
            (VpnSetupPresenter2) vpnSetupPresenter2),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
