/*
 * Exposes MParticleSessionTracker as the SessionTracker binding through
 * MparticleModule.provideSessionTracker, which returns its argument.
 * MparticleModule_ProvideEventSinkFactory maps the same tracker type to PushReceiver. If the
 * Provider hands back one shared tracker, both interfaces therefore refer to the same object.
 */
package com.peltara.count;

import com.peltara.plugin.mparticle.internal.MParticleSessionTracker;
import com.peltara.session.SessionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideSessionTrackerFactory implements Factory<SessionTracker> {
  private final MparticleModule module;

  private final Provider<MParticleSessionTracker> provider;

  public MparticleModule_ProvideSessionTrackerFactory(MparticleModule module,
      Provider<MParticleSessionTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SessionTracker get() {
    // Calls the Provider on each request, and proxyProvideSessionTracker checks the result for
    // null before it is returned.
    return proxyProvideSessionTracker(module, provider.get());
  }

  public static MparticleModule_ProvideSessionTrackerFactory create(MparticleModule module,
      Provider<MParticleSessionTracker> provider) {
    return new MparticleModule_ProvideSessionTrackerFactory(module, provider);
  }

  public static SessionTracker proxyProvideSessionTracker(MparticleModule instance,
      MParticleSessionTracker sessionTracker) {
    return Preconditions.checkNotNull(instance.provideSessionTracker(sessionTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
