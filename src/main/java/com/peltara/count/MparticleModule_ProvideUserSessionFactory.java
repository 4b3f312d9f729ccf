/*
 * Each get() asks the Provider for an MParticleOnCreateListener, passes it through
 * MparticleModule.provideUserSession, and returns that same object after a null check. The factory
 * stores only the module and the Provider, so it adds no state of its own.
 */
package com.peltara.count;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.mparticle.internal.MParticleOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes MParticleOnCreateListener as an ApplicationOnCreateListener. EvsazaModule binds that
 * same interface to EvsazaSyncTrigger.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideUserSessionFactory implements Factory<ApplicationOnCreateListener> {
  private final MparticleModule module;

  private final Provider<MParticleOnCreateListener> provider;

  public MparticleModule_ProvideUserSessionFactory(MparticleModule module,
      Provider<MParticleOnCreateListener> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return proxyProvideUserSession(module, provider.get());
  }

  public static MparticleModule_ProvideUserSessionFactory create(MparticleModule module,
      Provider<MParticleOnCreateListener> provider) {
    return new MparticleModule_ProvideUserSessionFactory(module, provider);
  }

  public static ApplicationOnCreateListener proxyProvideUserSession(MparticleModule instance,
      MParticleOnCreateListener onCreateListener) {
    // provideUserSession returns its argument, so a null here is possible only if the Provider
    // gave null. It throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserSession(onCreateListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
