package com.peltara.plugin.ui.attsb.internal.provisioning;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisioningTermsModule_ProvideFlowFactory implements Factory<ProvisioningFlow> {
  private final ProvisioningTermsModule module;

  public ProvisioningTermsModule_ProvideFlowFactory(ProvisioningTermsModule module) {
    this.module = module;
  }

  @Override
  public ProvisioningFlow get() {
    return proxyProvideFlow(module);
  }

  public static ProvisioningTermsModule_ProvideFlowFactory create(ProvisioningTermsModule module) {
    return new ProvisioningTermsModule_ProvideFlowFactory(module);
  }

  public static ProvisioningFlow proxyProvideFlow(ProvisioningTermsModule instance) {
    return Preconditions.checkNotNull(instance.provideFlow(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
