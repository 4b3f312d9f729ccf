/*
 * Dagger factory that republishes a GroupMembership taken from another provider as the VPN
 * module's membership binding.
 */
package com.peltara.y0.e0.d.vpn;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnConfigFactory implements Factory<GroupMembership> {
  private final VpnModule module;

  private final Provider<GroupMembership> configProvider;

  public VpnConfigFactory(VpnModule module, Provider<GroupMembership> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public GroupMembership get() {
    return provideVpnConfig(module, configProvider.get());
  }

  public static VpnConfigFactory create(VpnModule module, Provider<GroupMembership> configProvider) {
    return new VpnConfigFactory(module, configProvider);
  }

  /**
   * exposeVpnConfig returns its argument unchanged and its result is ignored, so the membership
   * object passed in is the one returned. The null check runs after the module call, so a null
   * input reaches exposeVpnConfig before checkNotNull throws.
   */
  public static GroupMembership provideVpnConfig(VpnModule instance, GroupMembership groupConfig) {
    instance.exposeVpnConfig(groupConfig);
    Preconditions.checkNotNull(groupConfig, "Cannot return null from a non-@Nullable @Provides method");
    return groupConfig;
  }
}
