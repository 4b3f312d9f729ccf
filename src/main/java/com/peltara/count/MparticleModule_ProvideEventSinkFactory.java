/*
 * Turns a Provider of MParticleSessionTracker into the PushReceiver binding by routing each get()
 * through MparticleModule.provideEventSink, which hands the tracker back unchanged. The static
 * create method builds the factory, the static proxy method applies the binding with its null
 * check, and get() joins the two.
 */
package com.peltara.count;

import com.peltara.plugin.mparticle.internal.MParticleSessionTracker;
import com.peltara.push.PushReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes MParticleSessionTracker as the PushReceiver. EvsazaModule binds that interface to
 * EvsazaCommandDispatcher.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideEventSinkFactory implements Factory<PushReceiver> {
  private final MparticleModule module;

  // This Provider is read again on every get(), and the factory holds no tracker of its own.
  private final Provider<MParticleSessionTracker> provider;

  // Both arguments are stored as given, so a null module or provider shows up only at the first
  // get().
  public MparticleModule_ProvideEventSinkFactory(MparticleModule module,
      Provider<MParticleSessionTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PushReceiver get() {
    return proxyProvideEventSink(module, provider.get());
  }

  public static MparticleModule_ProvideEventSinkFactory create(MparticleModule module,
      Provider<MParticleSessionTracker> provider) {
    return new MparticleModule_ProvideEventSinkFactory(module, provider);
  }

  public static PushReceiver proxyProvideEventSink(MparticleModule instance,
      MParticleSessionTracker sessionTracker) {
    return Preconditions.checkNotNull(instance.provideEventSink(sessionTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
