package com.peltara.plugin.location.internal;

import com.peltara.location.di.LocationFeature;

public final class LocationSettingsProviderFactory implements d.c.e_2<LocationSettingsProvider> {
  private final g.a.a_2<LocationFeature> settingsStoreProvider;

  public LocationSettingsProviderFactory(g.a.a_2<LocationFeature> settingsStoreProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static LocationSettingsProviderFactory create(
      g.a.a_2<LocationFeature> settingsStoreProvider) {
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
