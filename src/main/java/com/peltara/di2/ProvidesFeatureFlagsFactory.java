/*
 * Exposes ProvidersModule.provideFeatureFlags as a Dagger Factory that holds only the module,
 * since that method takes no inputs. Both get() and the static provideFlags throw
 * NullPointerException on a null result.
 */
package com.peltara.di2;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesFeatureFlagsFactory implements Factory<CapabilityProvider> {
  private final ProvidersModule module;

  public ProvidesFeatureFlagsFactory(ProvidersModule providersModule) {

    module = providersModule;
  }

  public static ProvidesFeatureFlagsFactory create(ProvidersModule providersModule) {

    return new ProvidesFeatureFlagsFactory(providersModule);
  }

  public static CapabilityProvider provideFlags(ProvidersModule instance) {

    return Preconditions.checkNotNull(
        instance.provideFeatureFlags(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Re-runs provideFeatureFlags on each call; nothing is cached here.
   */
  @Override
  public CapabilityProvider get() {

    return provideFlags(module);
  }
}
