/*
 * Dagger factory supplying an ApplicationOnCreateListener from RootDetectionPreferences. On every
 * call, get pulls the preferences from providerProvider and passes them, with the module, to
 * provideFeature.
 */
package com.peltara.rootdetection.feature;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.rootdetectionfeature.internal.RootDetectionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RootDetectionFeatureProvider implements Factory<ApplicationOnCreateListener> {
  private final RootDetectionModule module;

  private final Provider<RootDetectionPreferences> providerProvider;

  public RootDetectionFeatureProvider(
      final RootDetectionModule module, final Provider<RootDetectionPreferences> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static RootDetectionFeatureProvider create(
      final RootDetectionModule module, final Provider<RootDetectionPreferences> providerProvider) {
    return new RootDetectionFeatureProvider(module, providerProvider);
  }

  public static ApplicationOnCreateListener provideFeature(
      final RootDetectionModule instance, final RootDetectionPreferences provider) {
    // provideFeatureFromSettings returns the preferences object itself as the listener; a null
    // result makes checkNotNull throw NullPointerException with this message instead of handing
    // null on.
    return Preconditions.checkNotNull(
        instance.provideFeatureFromSettings(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideFeature(module, providerProvider.get());
  }
}
