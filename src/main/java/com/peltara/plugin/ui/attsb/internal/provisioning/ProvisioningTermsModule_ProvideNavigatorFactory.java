package com.peltara.plugin.ui.attsb.internal.provisioning;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisioningTermsModule_ProvideNavigatorFactory implements Factory<ProvisioningNavigator> {
  private final ProvisioningTermsModule module;

  public ProvisioningTermsModule_ProvideNavigatorFactory(ProvisioningTermsModule module) {
    this.module = module;
  }

  @Override
  public ProvisioningNavigator get() {
    return proxyProvideNavigator(module);
  }

  public static ProvisioningTermsModule_ProvideNavigatorFactory create(ProvisioningTermsModule module) {
    return new ProvisioningTermsModule_ProvideNavigatorFactory(module);
  }

  public static ProvisioningNavigator proxyProvideNavigator(ProvisioningTermsModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
