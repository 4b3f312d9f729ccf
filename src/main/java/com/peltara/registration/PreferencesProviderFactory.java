/*
 * Builds RegistrationPrefs for Dagger: each get() call asks the supplied SharedPreferences
 * provider for an instance and wraps it in a new RegistrationPrefs, so nothing is cached here.
 */
package com.peltara.registration;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesProviderFactory implements Factory<RegistrationPrefs> {
  private final Provider<SharedPreferences> provider;

  public PreferencesProviderFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public RegistrationPrefs get() {
    return new RegistrationPrefs(provider.get());
  }

  public static PreferencesProviderFactory create(Provider<SharedPreferences> provider) {
    return new PreferencesProviderFactory(provider);
  }
}
