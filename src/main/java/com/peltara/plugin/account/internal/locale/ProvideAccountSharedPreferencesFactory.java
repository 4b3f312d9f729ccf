/*
 * Dagger factory for the SharedPreferences used by the locale code. Each get resolves the
 * Application and routes it through the static provideSharedPreferences, which delegates to
 * LocaleModule.getSharedPreferences. create only stores the module and the provider.
 */
package com.peltara.plugin.account.internal.locale;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final LocaleModule module;
  private final Provider<Application> applicationProvider;

  public ProvideAccountSharedPreferencesFactory(
      LocaleModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static ProvideAccountSharedPreferencesFactory create(
      LocaleModule module, Provider<Application> applicationProvider) {
    return new ProvideAccountSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      LocaleModule instance, Application application) {
    // The module's result is checked here; null throws a NullPointerException with this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.getSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
