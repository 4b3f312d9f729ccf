/*
 * Dagger factory that supplies a SnapTokenGenerator. Each get() takes a SchedulerSource from the
 * injected provider, passes it to the module's provideScheduler and returns the result. The static
 * provideTokenGenerator turns a null result into a NullPointerException, so callers never receive
 * null, and create gives generated code a way to build the factory.
 */
package com.peltara.registration2;

import com.peltara.y0.c.d.d.snaptoken.SchedulerSource;
import com.peltara.snap.token.generator.SnapTokenGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnapTokenGeneratorFactory implements Factory<SnapTokenGenerator> {
  private final RegistrationModule module;
  private final Provider<SchedulerSource> provider;

  public SnapTokenGeneratorFactory(RegistrationModule module, Provider<SchedulerSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SnapTokenGenerator get() {
    // Nothing is cached: every call reaches the provider and the module again.
    return provideTokenGenerator(module, provider.get());
  }

  public static SnapTokenGeneratorFactory create(RegistrationModule module, Provider<SchedulerSource> provider) {
    return new SnapTokenGeneratorFactory(module, provider);
  }

  public static SnapTokenGenerator provideTokenGenerator(RegistrationModule instance, SchedulerSource schedulerSource) {
    // If the module returns null, throws NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance.provideScheduler(schedulerSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
