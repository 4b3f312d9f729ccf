/*
 * Dagger factory that creates a new PreferencesStore on each get() call from the injected
 * SharedPreferences.
 */
package com.peltara.y0.n.analytics;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<PreferencesStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesStore get() {
    // The one-argument constructor is used, so each store gets its own new SecureStore over the
    // same preferences.
    return new PreferencesStore(preferencesProvider.get());
  }

  public static PreferencesStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesStoreFactory(preferencesProvider);
  }
}
