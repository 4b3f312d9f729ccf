package com.peltara.plugin.ui.attsb.internal.provisioning;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvisioningTermsModule_ProvideTermsStateFactory implements Factory<TermsState> {
  private final ProvisioningTermsModule module;
  private final Provider<ProvisioningContract> presenterProvider;

  public ProvisioningTermsModule_ProvideTermsStateFactory(ProvisioningTermsModule module, Provider<ProvisioningContract> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TermsState get() {
    return proxyProvideTermsState(module, presenterProvider.get());
  }

  public static ProvisioningTermsModule_ProvideTermsStateFactory create(ProvisioningTermsModule module, Provider<ProvisioningContract> presenterProvider) {
    return new ProvisioningTermsModule_ProvideTermsStateFactory(module, presenterProvider);
  }

  public static TermsState proxyProvideTermsState(ProvisioningTermsModule instance, ProvisioningContract presenter) {
    return Preconditions.checkNotNull(instance.provideTermsState(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
