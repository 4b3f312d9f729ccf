/*
 * Supplies the SecurePreferences binding. Each get() resolves the Application, and the module
 * opens the private token preferences file and wraps it with StringCipher.getInstance().
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;

import com.peltara.cache.SecurePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that delegates to EvsazaModule.createPushTokenStore. Each get() wraps the
 * token preferences in a new SecurePreferences.
 */
public final class PushTokenStoreFactory implements Factory<SecurePreferences> {
  private final EvsazaModule module;

  private final Provider<Application> applicationProvider;

  public PushTokenStoreFactory(EvsazaModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecurePreferences get() {
    return providePushTokenStore(module, applicationProvider.get());
  }

  public static PushTokenStoreFactory create(EvsazaModule module,
      Provider<Application> applicationProvider) {
    return new PushTokenStoreFactory(module, applicationProvider);
  }

  /**
   * The wrapped file is the same one SharedPreferencesFactory returns, so writes through either
   * object go to one file. A null result throws NullPointerException via
   * Preconditions.checkNotNull.
   */
  public static SecurePreferences providePushTokenStore(EvsazaModule module, Application application) {
    SecurePreferences provided = module.createPushTokenStore(application);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
