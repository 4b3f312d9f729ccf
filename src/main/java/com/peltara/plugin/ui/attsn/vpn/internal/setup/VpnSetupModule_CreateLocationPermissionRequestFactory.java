package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.plugin.ui.common.permissions.Permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSetupModule_CreateLocationPermissionRequestFactory implements Factory<Permission> {
  private final VpnSetupModule module;

  public VpnSetupModule_CreateLocationPermissionRequestFactory(VpnSetupModule module) {
    this.module = module;
  }

  @Override
  public Permission get() {
    return proxyCreateLocationPermissionRequest(module);
  }

  public static VpnSetupModule_CreateLocationPermissionRequestFactory create(VpnSetupModule module) {
    return new VpnSetupModule_CreateLocationPermissionRequestFactory(module);
  }

  public static Permission proxyCreateLocationPermissionRequest(VpnSetupModule instance) {
    return Preconditions.checkNotNull(instance.createLocationPermissionRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
