/*
 * Dagger factory that supplies the empty ValueSource set from ProvidersModule.emptyEntries().
 */
package com.peltara.y0.n.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class EmptySetFactory implements Factory<Set<ValueSource>> {
  private final ProvidersModule module;

  public EmptySetFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Set<ValueSource> get() {
    return provideEmptyEntries(module);
  }

  public static EmptySetFactory create(ProvidersModule module) {
    return new EmptySetFactory(module);
  }

  public static Set<ValueSource> provideEmptyEntries(ProvidersModule module) {
    // With the shown emptyEntries the check passes. The returned set is immutable, so adding to it
    // throws UnsupportedOperationException.
    return Preconditions.checkNotNull(
        module.emptyEntries(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
