/*
 * Supplies the analytics SharedPreferences: get() takes the Application from its provider and asks
 * AnalyticsModule for the private analytics_data file.
 */
package com.peltara.app.core;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnalyticsPreferencesFactory implements Factory<SharedPreferences> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public ProvideAnalyticsPreferencesFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProvideAnalyticsPreferencesFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new ProvideAnalyticsPreferencesFactory(module, applicationProvider);
  }

  /**
   * getSharedPreferences returns one cached object per file name within a process, so every result
   * of this method shares the same stored values; a null result throws NullPointerException.
   */
  public static SharedPreferences provideAnalyticsPreferences(AnalyticsModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideAnalyticsPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideAnalyticsPreferences(module, applicationProvider.get());
  }
}
