/*
 * Builds the io.branch.referral.Branch binding. get() takes the Application from its Provider,
 * passes it to MparticleModule.provideMParticle and rejects a null result with
 * NullPointerException. Nothing in this factory holds the Branch value between calls, so each
 * get() goes back to the module method.
 */
package com.peltara.count;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the io.branch.referral.Branch value that MparticleModule builds from the Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideMParticleFactory implements Factory<io.branch.referral.Branch> {
  private final MparticleModule module;

  private final Provider<Application> provider;

  public MparticleModule_ProvideMParticleFactory(MparticleModule module,
      Provider<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public io.branch.referral.Branch get() {
    return proxyProvideMParticle(module, provider.get());
  }

  public static MparticleModule_ProvideMParticleFactory create(MparticleModule module,
      Provider<Application> provider) {
    return new MparticleModule_ProvideMParticleFactory(module, provider);
  }

  public static io.branch.referral.Branch proxyProvideMParticle(MparticleModule instance, Application application) {
    // If getAutoInstance yields null, this check raises a NullPointerException here, where the
    // binding is made, rather than later at whoever uses the value.
    return Preconditions.checkNotNull(instance.provideMParticle(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
