package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.plugin.ui.common.permissions.Permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSetupModule_CreateVpnPermissionRequestFactory implements Factory<Permission> {
  private final VpnSetupModule module;

  public VpnSetupModule_CreateVpnPermissionRequestFactory(VpnSetupModule module) {
    this.module = module;
  }

  @Override
  public Permission get() {
    return proxyCreateVpnPermissionRequest(module);
  }

  public static VpnSetupModule_CreateVpnPermissionRequestFactory create(VpnSetupModule module) {
    return new VpnSetupModule_CreateVpnPermissionRequestFactory(module);
  }

  public static Permission proxyCreateVpnPermissionRequest(VpnSetupModule instance) {
    return Preconditions.checkNotNull(instance.createVpnPermissionRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
