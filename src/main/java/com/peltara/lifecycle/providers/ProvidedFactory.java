/*
 * Supplies the RequestListener by passing a NoOpMetronListener through
 * ProvidesModule.provideDelegate, so anything that asks for a RequestListener receives that
 * listener instance.
 */
package com.peltara.lifecycle.providers;

import com.peltara.metron.NoOpMetronListener;
import com.peltara.metron.RequestListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedFactory implements Factory<RequestListener> {
  private final ProvidesModule module;

  private final Provider<NoOpMetronListener> provider;

  public ProvidedFactory(ProvidesModule module, Provider<NoOpMetronListener> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvidedFactory create(ProvidesModule module, Provider<NoOpMetronListener> provider) {
    return new ProvidedFactory(module, provider);
  }

  public static RequestListener provide(ProvidesModule instance, NoOpMetronListener provider) {
    // provideDelegate returns its argument, so a NullPointerException here means the
    // NoOpMetronListener provider returned null.
    return Preconditions.checkNotNull(instance.provideDelegate(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public RequestListener get() {
    return provide(module, provider.get());
  }
}
