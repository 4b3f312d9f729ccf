package com.peltara.plugin.ui.attsn.vpn.internal.setup;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSetupModule_GetViewFactory implements Factory<VpnSetupView> {
  private final VpnSetupModule module;

  public VpnSetupModule_GetViewFactory(VpnSetupModule module) {
    this.module = module;
  }

  @Override
  public VpnSetupView get() {
    return proxyGetView(module);
  }

  public static VpnSetupModule_GetViewFactory create(VpnSetupModule module) {
    return new VpnSetupModule_GetViewFactory(module);
  }

  public static VpnSetupView proxyGetView(VpnSetupModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
