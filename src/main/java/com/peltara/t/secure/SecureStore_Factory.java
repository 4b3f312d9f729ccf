/*
 * A Dagger Factory that builds a new SecureStore on each get call from the current
 * SharedPreferences and StringCipher providers. Each store it returns starts with its own empty
 * caches.
 */
package com.peltara.t.secure;

import android.content.SharedPreferences;

import com.peltara.crypto2.StringCipher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureStore_Factory implements Factory<SecureStore> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<StringCipher> cryptoProvider;

  public SecureStore_Factory(Provider<SharedPreferences> prefsProvider, Provider<StringCipher> cryptoProvider) {
    this.prefsProvider = prefsProvider;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public SecureStore get() {
    // The providers are queried at get time, not at construction.
    return new SecureStore(prefsProvider.get(), cryptoProvider.get());
  }

  public static SecureStore_Factory create(Provider<SharedPreferences> prefsProvider, Provider<StringCipher> cryptoProvider) {
    return new SecureStore_Factory(prefsProvider, cryptoProvider);
  }
}
