/*
 * Dagger Factory for SharedPreferences. On each get() it takes the Application from
 * applicationProvider and forwards it to AccountModule.providesFeaturesSharedPreferences, which
 * opens the private "features" file.
 */
package com.peltara.plugin.account.internal;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AccountModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(AccountModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesFactory create(AccountModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(AccountModule module,
      Application application) {
    // The module method is providesFeaturesSharedPreferences while this helper is named
    // provideSharedPreferences, so renaming either leaves the other unchanged. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesFeaturesSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
