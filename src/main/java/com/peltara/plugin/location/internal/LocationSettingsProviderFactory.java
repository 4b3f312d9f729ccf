package com.peltara.plugin.location.internal;

import com.peltara.location.di.LocationFeature;

public final class LocationSettingsProviderFactory implements dagger.internal.Factory<LocationSettingsProvider> {
  private final javax.inject.Provider<LocationFeature> settingsStoreProvider;

  public LocationSettingsProviderFactory(javax.inject.Provider<LocationFeature> settingsStoreProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static LocationSettingsProviderFactory create(
      javax.inject.Provider<LocationFeature> settingsStoreProvider) {
    return new LocationSettingsProviderFactory(settingsStoreProvider);
  }

  /**
   * Each get() returns a new provider over the feature read from its provider at that moment.
   */
  @Override
  public LocationSettingsProvider get() {
    return new LocationSettingsProvider(settingsStoreProvider.get());
  }
}
