/*
 * Dagger factory that creates a new EncryptedAuthDataStore on every get(), resolving the
 * preferences and secure store providers at that call.
 */
package com.peltara.auth.impl;

import android.content.SharedPreferences;

import com.peltara.t.secure.SecureStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EncryptedAuthDataStoreFactory implements Factory<EncryptedAuthDataStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SecureStore> secureStorageProvider;

  public EncryptedAuthDataStoreFactory(Provider<SharedPreferences> preferencesProvider, Provider<SecureStore> secureStorageProvider) {
    this.preferencesProvider = preferencesProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public EncryptedAuthDataStore get() {
    // Both providers are asked for a value on every call and are passed in the constructor's
    // order: preferences first, then secure store.
    return new EncryptedAuthDataStore(preferencesProvider.get(), secureStorageProvider.get());
  }

  /**
   * Static entry point that only stores the two providers and does not call them.
   */
  public static EncryptedAuthDataStoreFactory create(Provider<SharedPreferences> preferencesProvider, Provider<SecureStore> secureStorageProvider) {
    return new EncryptedAuthDataStoreFactory(preferencesProvider, secureStorageProvider);
  }
}
