/*
 * Exposes the module's PermissionHandler.PermissionHost, which VpnSetupModule.getHost returns as
 * the setup activity itself; no other dependency is needed, so get() only delegates and
 * null-checks.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.permission.inject.PermissionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHostFactory implements Factory<PermissionHandler.PermissionHost> {
  private final VpnSetupModule module;

  public ProvideHostFactory(VpnSetupModule module) {
    this.module = module;
  }

  @Override
  public PermissionHandler.PermissionHost get() {
    return getHost(module);
  }

  public static ProvideHostFactory create(VpnSetupModule module) {
    return new ProvideHostFactory(module);
  }

  public static PermissionHandler.PermissionHost getHost(VpnSetupModule module) {
    // A null from getHost throws NullPointerException here rather than surfacing later.
    return Preconditions.checkNotNull(
        module.getHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
