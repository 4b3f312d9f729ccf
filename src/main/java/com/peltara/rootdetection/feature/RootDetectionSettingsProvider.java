/*
 * Dagger factory supplying RootDetectionSettings. On each call, get fetches
 * RootDetectionPreferences from providerProvider and has the module expose that same object as the
 * settings.
 */
package com.peltara.rootdetection.feature;

import com.peltara.rootdetectionfeature.internal.RootDetectionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RootDetectionSettingsProvider implements Factory<RootDetectionSettings> {
  private final RootDetectionModule module;

  private final Provider<RootDetectionPreferences> providerProvider;

  public RootDetectionSettingsProvider(
      final RootDetectionModule module, final Provider<RootDetectionPreferences> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static RootDetectionSettingsProvider create(
      final RootDetectionModule module, final Provider<RootDetectionPreferences> providerProvider) {
    return new RootDetectionSettingsProvider(module, providerProvider);
  }

  public static RootDetectionSettings provideSettings(
      final RootDetectionModule instance, final RootDetectionPreferences provider) {
    // checkNotNull turns a null from provideSettings into a NullPointerException carrying this
    // message; with the module shown, the result is null only if the preferences passed in were
    // null.
    return Preconditions.checkNotNull(
        instance.provideSettings(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RootDetectionSettings get() {
    return provideSettings(module, providerProvider.get());
  }
}
