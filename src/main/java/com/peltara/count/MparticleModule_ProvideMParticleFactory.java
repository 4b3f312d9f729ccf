package com.peltara.count;

import android.app.Application;

import d.c.Factory;
import d.c.Preconditions;
import g.a.Provider;

/**
 * Supplies the f.a.a.b_2 value that MparticleModule builds from the Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideMParticleFactory implements Factory<f.a.a.b_2> {
  private final MparticleModule module;

  private final Provider<Application> provider;

  public MparticleModule_ProvideMParticleFactory(MparticleModule module,
      Provider<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public f.a.a.b_2 get() {
    // The Application is fetched and provideMParticle runs on every get; this factory keeps no
    // result.
    return proxyProvideMParticle(module, provider.get());
  }

  public static MparticleModule_ProvideMParticleFactory create(MparticleModule module,
      Provider<Application> provider) {
    return new MparticleModule_ProvideMParticleFactory(module, provider);
  }

  public static f.a.a.b_2 proxyProvideMParticle(MparticleModule instance, Application application) {
    // Static so the module can be applied to an Application already at hand, without building a
    // factory.
    return Preconditions.checkNotNull(instance.provideMParticle(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
