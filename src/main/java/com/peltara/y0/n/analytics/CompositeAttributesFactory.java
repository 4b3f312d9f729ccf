/*
 * Dagger factory that creates a new CompositeAttributes around the set of AttributeSource
 * instances from its provider.
 */
package com.peltara.y0.n.analytics;

import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class CompositeAttributesFactory implements Factory<CompositeAttributes> {
  private final Provider<Set<AttributeSource>> providersProvider;

  public CompositeAttributesFactory(
      Provider<Set<AttributeSource>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public CompositeAttributes get() {
    // The set is passed without copying, so CompositeAttributes holds the same instance the
    // provider returned.
    return new CompositeAttributes(
        providersProvider.get());
  }

  public static CompositeAttributesFactory create(
      Provider<Set<AttributeSource>> providersProvider) {
    return new CompositeAttributesFactory(providersProvider);
  }
}
