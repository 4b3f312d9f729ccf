package com.peltara.di2;

import com.peltara.acquisition.describe.CandidateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CandidateFormatter. Each get() calls the module again and returns a new formatter.
 */
public final class ProvidesCandidateFormatterFactory implements Factory<CandidateFormatter> {
  private final ProvidersModule module;

  public ProvidesCandidateFormatterFactory(ProvidersModule providersModule) {
    module = providersModule;
  }

  public static ProvidesCandidateFormatterFactory create(ProvidersModule providersModule) {
    return new ProvidesCandidateFormatterFactory(providersModule);
  }

  public static CandidateFormatter provideCandidateFormatter(ProvidersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCandidateFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CandidateFormatter get() {
    return provideCandidateFormatter(module);
  }
}
