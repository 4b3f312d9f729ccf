/*
 * Dagger factory exposing a SecureEnterpriseGuidDao as the EnterpriseGuidStore binding. Each get
 * takes the dao from its provider and routes it through provideGuidStore, which lets the module
 * see the binding and then returns the dao itself.
 */
package com.peltara.plugin.account.internal.enterprise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideGuidStoreFactory implements Factory<EnterpriseGuidStore> {
  private final EnterpriseGuidModule module;
  private final Provider<SecureEnterpriseGuidDao> guidStoreProvider;

  public ProvideGuidStoreFactory(EnterpriseGuidModule module,
                                 Provider<SecureEnterpriseGuidDao> guidStoreProvider) {
    this.module = module;
    this.guidStoreProvider = guidStoreProvider;
  }

  @Override
  public EnterpriseGuidStore get() {
    return provideGuidStore(module, guidStoreProvider.get());
  }

  public static ProvideGuidStoreFactory create(EnterpriseGuidModule module,
                                               Provider<SecureEnterpriseGuidDao> guidStoreProvider) {
    return new ProvideGuidStoreFactory(module, guidStoreProvider);
  }

  public static EnterpriseGuidStore provideGuidStore(EnterpriseGuidModule instance,
                                                     SecureEnterpriseGuidDao guidStore) {
    // The return value of bindGuidStore is discarded; the argument is what gets null-checked and
    // returned, which is the same object EnterpriseGuidModule.bindGuidStore returns.
    instance.bindGuidStore(guidStore);
    return Preconditions.checkNotNull(guidStore, "Cannot return null from a non-@Nullable @Provides method");
  }
}
