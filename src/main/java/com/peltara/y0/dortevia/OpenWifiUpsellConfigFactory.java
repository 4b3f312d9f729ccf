/*
 * Builds a new OpenWifiUpsellConfig for Dagger on every get, using the SharedPreferences its
 * Provider supplies.
 */
package com.peltara.y0.dortevia;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenWifiUpsellConfigFactory implements Factory<OpenWifiUpsellConfig> {
  private final Provider<SharedPreferences> preferences;

  public OpenWifiUpsellConfigFactory(Provider<SharedPreferences> preferences) {
    this.preferences = preferences;
  }

  @Override
  public OpenWifiUpsellConfig get() {
    // No caching here; any single-instance behaviour must come from the Provider or the component.
    return new OpenWifiUpsellConfig(preferences.get());
  }

  public static OpenWifiUpsellConfigFactory create(Provider<SharedPreferences> preferences) {
    return new OpenWifiUpsellConfigFactory(preferences);
  }
}
