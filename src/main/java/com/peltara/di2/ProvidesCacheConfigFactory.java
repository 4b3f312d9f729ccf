package com.peltara.di2;

import com.peltara.acquisition.describe.CandidateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CandidateFormatter. Each get() calls the module again and returns a new formatter.
 */
public final class ProvidesCacheConfigFactory implements Factory<CandidateFormatter> {
  private final ProvidersModule module;

  public ProvidesCacheConfigFactory(ProvidersModule providersModule) {
    module = providersModule;
  }

  public static ProvidesCacheConfigFactory create(ProvidersModule providersModule) {
    return new ProvidesCacheConfigFactory(providersModule);
  }

  public static CandidateFormatter provideCacheConfig(ProvidersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCacheConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CandidateFormatter get() {
    return provideCacheConfig(module);
  }
}
