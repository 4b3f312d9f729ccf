package com.peltara.snap;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SnapStore over the given preferences on each get().
 */
public final class SnapStoreFactory implements Factory<SnapStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SnapStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SnapStore get() {
    return new SnapStore(preferencesProvider.get());
  }

  public static SnapStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new SnapStoreFactory(preferencesProvider);
  }
}
