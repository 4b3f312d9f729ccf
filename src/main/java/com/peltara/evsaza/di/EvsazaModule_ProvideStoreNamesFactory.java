/*
 * Returns the CapabilityProvider built by EvsazaModule.provideStoreNames. That provider is a
 * lambda which, each time it is called, builds a new HashSet holding the one store name. Each
 * get() calls provideStoreNames again, and the null check cannot fail, because a lambda expression
 * never evaluates to null.
 */
package com.peltara.evsaza.di;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the store-name CapabilityProvider from EvsazaModule. It needs no Provider because
 * provideStoreNames takes no arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvsazaModule_ProvideStoreNamesFactory implements Factory<CapabilityProvider> {
  private final EvsazaModule module;

  public EvsazaModule_ProvideStoreNamesFactory(EvsazaModule module) {
    this.module = module;
  }

  @Override
  public CapabilityProvider get() {
    return proxyProvideStoreNames(module);
  }

  public static EvsazaModule_ProvideStoreNamesFactory create(EvsazaModule module) {
    return new EvsazaModule_ProvideStoreNamesFactory(module);
  }

  public static CapabilityProvider proxyProvideStoreNames(EvsazaModule instance) {
    return Preconditions.checkNotNull(instance.provideStoreNames(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
