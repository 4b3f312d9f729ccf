/*
 * Dagger factory for the guid SharedPreferences. Each get resolves the Application and obtains the
 * preferences from GuidModule.getSharedPreferences through the static provideSharedPreferences,
 * which can also be called directly.
 */
package com.peltara.plugin.account.internal.guid;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideGuidSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final GuidModule module;
  private final Provider<Application> applicationProvider;

  public ProvideGuidSharedPreferencesFactory(
      GuidModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static ProvideGuidSharedPreferencesFactory create(
      GuidModule module, Provider<Application> applicationProvider) {
    return new ProvideGuidSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      GuidModule instance, Application application) {
    // A null from the module throws a NullPointerException with this message here, so injected
    // classes never receive null preferences.
    return Preconditions.checkNotNull(instance.getSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
