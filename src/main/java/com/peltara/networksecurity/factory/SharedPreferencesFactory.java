/*
 * Supplies the module's SharedPreferences. get() fetches the Application from its provider and
 * passes it to providePreferences, which asks the module for the private mitm_config_data
 * preferences file and rejects a null result.
 */
package com.peltara.networksecurity.factory;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkSecurityModule module;
  private final Provider<Application> application;

  public SharedPreferencesFactory(NetworkSecurityModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public SharedPreferences get() {
    // Android caches preferences per file name within a process, so repeated calls return the same
    // SharedPreferences object.
    return SharedPreferencesFactory.providePreferences(module, this.application.get());
  }

  public static SharedPreferencesFactory create(NetworkSecurityModule module, Provider<Application> application) {
    return new SharedPreferencesFactory(module, application);
  }

  public static SharedPreferences providePreferences(NetworkSecurityModule instance,
                                                     Application application) {
    return Preconditions.checkNotNull(instance.providePreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
