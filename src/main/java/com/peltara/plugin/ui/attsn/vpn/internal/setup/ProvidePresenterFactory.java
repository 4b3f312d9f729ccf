/*
 * Chooses the VpnSetupPresenter for the screen: get() reads the GroupMembership and both candidate
 * presenters from their providers, then VpnSetupModule.providePresenter returns the
 * SafeBrowsingVpnSetupPresenter when isMember() is true and the VpnSetupPresenterImpl otherwise.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<VpnSetupPresenter> {
  private final VpnSetupModule module;

  /**
   * Membership is read on each get(); the choice is not cached here.
   */
  private final Provider<GroupMembership> safeBrowsingProvider;

  private final Provider<VpnSetupPresenterImpl> vpnSetupPresenterProvider;

  private final Provider<SafeBrowsingVpnSetupPresenter> safeBrowsingVpnSetupPresenterProvider;

  public ProvidePresenterFactory(
      VpnSetupModule module,
      Provider<GroupMembership> safeBrowsingProvider,
      Provider<VpnSetupPresenterImpl> vpnSetupPresenterProvider,
      Provider<SafeBrowsingVpnSetupPresenter> safeBrowsingVpnSetupPresenterProvider) {
    this.module = module;
    this.safeBrowsingProvider = safeBrowsingProvider;
    this.vpnSetupPresenterProvider = vpnSetupPresenterProvider;
    this.safeBrowsingVpnSetupPresenterProvider = safeBrowsingVpnSetupPresenterProvider;
  }

  @Override
  public VpnSetupPresenter get() {
    // Both presenter providers are called before the choice is made, so the presenter that is not
    // chosen is still obtained on each get().
    return providePresenter(
        module,
        safeBrowsingProvider.get(),
        vpnSetupPresenterProvider.get(),
        safeBrowsingVpnSetupPresenterProvider.get());
  }

  /**
   * The presenter arguments are typed Object and cast below; passing anything of another type
   * throws ClassCastException before the module is reached.
   */
  public static VpnSetupPresenter providePresenter(
      VpnSetupModule module,
      GroupMembership safeBrowsing,
      Object vpnSetupPresenter,
      Object safeBrowsingVpnSetupPresenter) {
    return Preconditions.checkNotNull(
        module.providePresenter(
            safeBrowsing,
            (VpnSetupPresenterImpl) vpnSetupPresenter,
            (SafeBrowsingVpnSetupPresenter) safeBrowsingVpnSetupPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
