/*
 * Returns the EvsazaGuidProvider that was passed to the EvsazaModule constructor, read through
 * getGuidProvider. Every get() on one factory returns that same object. A null passed to the
 * module constructor surfaces here as a NullPointerException on the first get().
 */
package com.peltara.evsaza.di;

import com.peltara.evsaza.EvsazaGuidProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the guid provider held by EvsazaModule. It takes no Provider because the value comes
 * from the module's constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvsazaModule_ProvideGuidProviderFactory implements Factory<EvsazaGuidProvider> {
  private final EvsazaModule module;

  public EvsazaModule_ProvideGuidProviderFactory(EvsazaModule module) {
    this.module = module;
  }

  @Override
  public EvsazaGuidProvider get() {
    return proxyProvideGuidProvider(module);
  }

  public static EvsazaModule_ProvideGuidProviderFactory create(EvsazaModule module) {
    return new EvsazaModule_ProvideGuidProviderFactory(module);
  }

  public static EvsazaGuidProvider proxyProvideGuidProvider(EvsazaModule instance) {
    return Preconditions.checkNotNull(instance.getGuidProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
