package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSetupModule_CreateActivityFrameFactory implements Factory<LeafStack> {
  private final VpnSetupModule module;

  public VpnSetupModule_CreateActivityFrameFactory(VpnSetupModule module) {
    this.module = module;
  }

  @Override
  public LeafStack get() {
    return proxyCreateActivityFrame(module);
  }

  public static VpnSetupModule_CreateActivityFrameFactory create(VpnSetupModule module) {
    return new VpnSetupModule_CreateActivityFrameFactory(module);
  }

  public static LeafStack proxyCreateActivityFrame(VpnSetupModule instance) {
    return Preconditions.checkNotNull(instance.createActivityFrame(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
