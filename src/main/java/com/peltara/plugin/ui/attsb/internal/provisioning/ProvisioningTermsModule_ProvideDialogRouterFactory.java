package com.peltara.plugin.ui.attsb.internal.provisioning;

import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisioningTermsModule_ProvideDialogRouterFactory implements Factory<LeafStack> {
  private final ProvisioningTermsModule module;

  public ProvisioningTermsModule_ProvideDialogRouterFactory(ProvisioningTermsModule module) {
    this.module = module;
  }

  @Override
  public LeafStack get() {
    return proxyProvideDialogRouter(module);
  }

  public static ProvisioningTermsModule_ProvideDialogRouterFactory create(ProvisioningTermsModule module) {
    return new ProvisioningTermsModule_ProvideDialogRouterFactory(module);
  }

  public static LeafStack proxyProvideDialogRouter(ProvisioningTermsModule instance) {
    return Preconditions.checkNotNull(instance.provideDialogRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
