package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSetupModule_GetActivityFactory implements Factory<Activity> {
  private final VpnSetupModule module;

  public VpnSetupModule_GetActivityFactory(VpnSetupModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyGetActivity(module);
  }

  public static VpnSetupModule_GetActivityFactory create(VpnSetupModule module) {
    return new VpnSetupModule_GetActivityFactory(module);
  }

  public static Activity proxyGetActivity(VpnSetupModule instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
