/*
 * Dagger factory supplying RootDetectionSubjects. On each call, get pulls a RootDetectionFeature
 * from providerProvider, and provideSubjects has the module return that same feature as the
 * subjects view.
 */
package com.peltara.rootdetection.feature;

import com.peltara.rootdetectionfeature.internal.RootDetectionFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RootDetectionSubjectsStateProvider implements Factory<RootDetectionSubjects> {
  private final RootDetectionModule module;

  private final Provider<RootDetectionFeature> providerProvider;

  public RootDetectionSubjectsStateProvider(
      final RootDetectionModule module, final Provider<RootDetectionFeature> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static RootDetectionSubjectsStateProvider create(
      final RootDetectionModule module, final Provider<RootDetectionFeature> providerProvider) {
    return new RootDetectionSubjectsStateProvider(module, providerProvider);
  }

  public static RootDetectionSubjects provideSubjects(
      final RootDetectionModule instance, final RootDetectionFeature provider) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // binding.
    return Preconditions.checkNotNull(
        instance.provideSubjects(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RootDetectionSubjects get() {
    return provideSubjects(module, providerProvider.get());
  }
}
