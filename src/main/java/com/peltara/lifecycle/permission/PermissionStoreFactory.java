/*
 * Creates a SharedPreferencesPermissionStore around the SharedPreferences supplied by its
 * provider.
 */
package com.peltara.lifecycle.permission;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionStoreFactory implements Factory<SharedPreferencesPermissionStore> {
  private final Provider<SharedPreferences> sharedPreferences;

  public PermissionStoreFactory(Provider<SharedPreferences> sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public static PermissionStoreFactory create(Provider<SharedPreferences> sharedPreferences) {
    return new PermissionStoreFactory(sharedPreferences);
  }

  @Override public SharedPreferencesPermissionStore get() {
    // Resolves the preferences and builds a new store on every call; the result is not
    // null-checked.
    return new SharedPreferencesPermissionStore(sharedPreferences.get());
  }
}
