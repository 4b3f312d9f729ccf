/*
 * Builds a new LastConnectionDateStore on every get() from the SharedPreferences its provider
 * returns; create is a static shortcut for the constructor.
 */
package com.peltara.networksecurity.factory;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link LastConnectionDateStore} instances
 */
public final class LastConnectionDateStoreFactory implements Factory<LastConnectionDateStore> {
  private final Provider<SharedPreferences> preferences;
  public LastConnectionDateStoreFactory(Provider<SharedPreferences> preferences) {
    this.preferences = preferences;
  }

  @Override
  public LastConnectionDateStore get() {
    // Each call yields a separate store with its own BehaviorSubject, so one store's updates do
    // not reach another's subscribers.
    return new LastConnectionDateStore(preferences.get());
  }

  public static LastConnectionDateStoreFactory create(Provider<SharedPreferences> preferences) {
    return new LastConnectionDateStoreFactory(preferences);
  }
}
