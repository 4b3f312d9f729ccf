/*
 * Each get() fetches an EvsazaSyncTrigger from its Provider and returns it as an
 * ApplicationOnCreateListener through EvsazaModule.provideEvsazaEvents. It fails with
 * NullPointerException if that yields null. MparticleModule_ProvideUserSessionFactory supplies
 * another ApplicationOnCreateListener, from MParticleOnCreateListener, so the type alone does not
 * pick one implementation.
 */
package com.peltara.evsaza.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.evsaza.internal.EvsazaSyncTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes EvsazaSyncTrigger as the ApplicationOnCreateListener through
 * EvsazaModule.provideEvsazaEvents.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvsazaModule_ProvideEvsazaEventsFactory implements Factory<ApplicationOnCreateListener> {
  private final EvsazaModule module;

  // Queried on every get(), and the factory keeps no EvsazaSyncTrigger between calls.
  private final Provider<EvsazaSyncTrigger> provider;

  public EvsazaModule_ProvideEvsazaEventsFactory(EvsazaModule module,
      Provider<EvsazaSyncTrigger> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return proxyProvideEvsazaEvents(module, provider.get());
  }

  public static EvsazaModule_ProvideEvsazaEventsFactory create(EvsazaModule module,
      Provider<EvsazaSyncTrigger> provider) {
    return new EvsazaModule_ProvideEvsazaEventsFactory(module, provider);
  }

  public static ApplicationOnCreateListener proxyProvideEvsazaEvents(EvsazaModule instance,
      EvsazaSyncTrigger syncTrigger) {
    // Static so code holding a ready EvsazaSyncTrigger can apply the binding without a factory
    // instance. The not-null check still applies.
    return Preconditions.checkNotNull(instance.provideEvsazaEvents(syncTrigger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
