package com.peltara.plugin.ui.attsb.internal.provisioning;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisioningTermsModule_ProvideActivityFactory implements Factory<Activity> {
  private final ProvisioningTermsModule module;

  public ProvisioningTermsModule_ProvideActivityFactory(ProvisioningTermsModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(module);
  }

  public static ProvisioningTermsModule_ProvideActivityFactory create(ProvisioningTermsModule module) {
    return new ProvisioningTermsModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(ProvisioningTermsModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
