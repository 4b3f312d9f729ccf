/*
 * Dagger factory that exposes a VpnProfileRefresherImpl as the VpnProfileRefresher interface.
 * Calls to get() resolve the impl and pass it through the static provide method together with the
 * module instance.
 */
package com.peltara.vpn.profile;

import com.peltara.vpn.profile.refresh.VpnProfileRefresher;
import com.peltara.vpn.profile.refresh.VpnProfileRefresherImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModuleFactory implements Factory<VpnProfileRefresher> {
  private final VpnProfileModule module;

  private final Provider<VpnProfileRefresherImpl> profileProvider;

  public ProfileModuleFactory(VpnProfileModule module,
      Provider<VpnProfileRefresherImpl> profileProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
  }

  public static ProfileModuleFactory create(VpnProfileModule module,
      Provider<VpnProfileRefresherImpl> profileProvider) {
    return new ProfileModuleFactory(module, profileProvider);
  }

  public static VpnProfileRefresher provideVpnProfileRefresher(VpnProfileModule instance,
      VpnProfileRefresherImpl profile) {
    // The module call's return value is not used; the refresher handed back is the same impl
    // object that was passed in.
    instance.provideVpnProfileCommandBuilder(profile);
    // A null impl from the provider causes a NullPointerException with this message instead of
    // being returned.
    Preconditions.checkNotNull(profile, "Cannot return null from a non-@Nullable @Provides method");
    return (VpnProfileRefresher) profile;
  }

  @Override
  public VpnProfileRefresher get() {
    // Resolves the impl provider on each call, so the result is scoped however that provider is
    // scoped.
    return provideVpnProfileRefresher(module, profileProvider.get());
  }
}
