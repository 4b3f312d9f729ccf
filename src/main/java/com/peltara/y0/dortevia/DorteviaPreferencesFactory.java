/*
 * Supplies the "dortevia" SharedPreferences to Dagger, resolving the Application on each get and
 * asking the module for the file.
 */
package com.peltara.y0.dortevia;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DorteviaPreferencesFactory implements Factory<SharedPreferences> {
  private final DorteviaModule module;
  private final Provider<Application> application;

  public DorteviaPreferencesFactory(DorteviaModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module,  application.get());
  }

  public static SharedPreferences providePreferences(DorteviaModule module,
                                                      Application application) {
    // Android's getSharedPreferences returns the same object for the same name within a process,
    // so repeated gets share one preferences instance; a null result would throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideDorteviaPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DorteviaPreferencesFactory create(DorteviaModule module,
                                                    Provider<Application> application) {
    return new DorteviaPreferencesFactory(module, application);
  }
}
