/*
 * Produces a VpnProfileRefresher: get resolves a VpnProfileRefresherImpl and passes it to
 * provideProfileSetup. provideProfileSetup calls CommandModule.bindVpnProfileRefresher, not a
 * profile-setup method, and returns that instance under its interface type.
 */
package com.peltara.commands.di;

import com.peltara.vpn.profile.update.VpnProfileRefresher;
import com.peltara.vpn.profile.update.VpnProfileRefresherImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileSetupFactory implements Factory<VpnProfileRefresher> {
  private final CommandModule module;

  private final Provider<VpnProfileRefresherImpl> providerProvider;

  public ProfileSetupFactory(CommandModule module,
      Provider<VpnProfileRefresherImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProfileSetupFactory create(CommandModule module,
      Provider<VpnProfileRefresherImpl> providerProvider) {
    return new ProfileSetupFactory(module, providerProvider);
  }

  /**
   * A null from bindVpnProfileRefresher is rejected by checkNotNull, which throws with the given
   * message instead of returning null.
   */
  public static VpnProfileRefresher provideProfileSetup(CommandModule instance,
      VpnProfileRefresherImpl provider) {
    return Preconditions.checkNotNull(instance.bindVpnProfileRefresher(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VpnProfileRefresher get() {
    return provideProfileSetup(module, providerProvider.get());
  }
}
