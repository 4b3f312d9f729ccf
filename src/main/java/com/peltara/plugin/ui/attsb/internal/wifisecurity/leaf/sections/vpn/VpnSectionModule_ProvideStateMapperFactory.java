package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSectionModule_ProvideStateMapperFactory implements Factory<VpnStateMapper> {
  private final VpnSectionModule module;
  private final Provider<Activity> activityProvider;

  public VpnSectionModule_ProvideStateMapperFactory(VpnSectionModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static VpnSectionModule_ProvideStateMapperFactory create(VpnSectionModule module,
      Provider<Activity> activityProvider) {
    return new VpnSectionModule_ProvideStateMapperFactory(module, activityProvider);
  }

  @Override
  public VpnStateMapper get() {
    return Preconditions.checkNotNull(module.provideStateMapper(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
