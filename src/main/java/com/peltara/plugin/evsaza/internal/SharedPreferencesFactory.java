/*
 * Supplies the raw SharedPreferences binding. Each get() resolves the Application and returns the
 * module's private file named by EVSAZA_TOKENS_PREFS.
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that delegates to EvsazaModule.providePushTokensPrefs. It returns the private
 * token preferences file.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final EvsazaModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(EvsazaModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesFactory create(EvsazaModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Within one process Android returns the same SharedPreferences object for a name, so repeated
   * get() calls share state with each other and with PushTokenStoreFactory's wrapper. A null
   * result throws NullPointerException via Preconditions.checkNotNull.
   */
  public static SharedPreferences provideSharedPreferences(EvsazaModule module, Application application) {
    SharedPreferences provided = module.providePushTokensPrefs(application);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
