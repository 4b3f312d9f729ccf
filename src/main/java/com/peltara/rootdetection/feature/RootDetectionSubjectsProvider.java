/*
 * Dagger factory producing an ApplicationOnCreateListener. On each call, get pulls a
 * RootDetectionFeature from providerProvider, and the module returns that feature object as the
 * listener.
 */
package com.peltara.rootdetection.feature;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.rootdetectionfeature.internal.RootDetectionFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RootDetectionSubjectsProvider implements Factory<ApplicationOnCreateListener> {
  private final RootDetectionModule module;

  private final Provider<RootDetectionFeature> providerProvider;

  public RootDetectionSubjectsProvider(
      final RootDetectionModule module, final Provider<RootDetectionFeature> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static RootDetectionSubjectsProvider create(
      final RootDetectionModule module, final Provider<RootDetectionFeature> providerProvider) {
    return new RootDetectionSubjectsProvider(module, providerProvider);
  }

  public static ApplicationOnCreateListener provideFeature(
      final RootDetectionModule instance, final RootDetectionFeature provider) {
    // RootDetectionFeatureProvider yields the preferences as the listener, while this path yields
    // the feature; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFeatureFromState(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideFeature(module, providerProvider.get());
  }
}
