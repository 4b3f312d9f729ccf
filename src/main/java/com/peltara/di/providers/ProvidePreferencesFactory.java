/*
 * Supplies SharedPreferences by passing the Application from its Provider to
 * ProvidersModule.createPreferences, which opens the private store named onboarding_preferences.
 */
package com.peltara.di.providers;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final ProvidersModule module;

  private final Provider<Application> applicationProvider;

  public ProvidePreferencesFactory(ProvidersModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Android returns one SharedPreferences object per name within a process, so repeated get()
    // calls share the same store even when the factory is unscoped.
    return proxyPreferences(module, applicationProvider.get());
  }

  public static ProvidePreferencesFactory create(ProvidersModule module,
      Provider<Application> applicationProvider) {
    return new ProvidePreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyPreferences(ProvidersModule instance, Application application) {
    return Preconditions.checkNotNull(instance.createPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
