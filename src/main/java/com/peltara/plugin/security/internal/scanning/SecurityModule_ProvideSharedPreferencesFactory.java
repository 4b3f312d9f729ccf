/*
 * Dagger factory that opens the module's private "ncpreferences" file on each get(), using the
 * Application supplied by applicationProvider. Android's getSharedPreferences hands back one
 * cached instance per file name within a process, so repeated calls share state even though this
 * class caches nothing. The null check enforces the non-@Nullable contract.
 */
package com.peltara.plugin.security.internal.scanning;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final SecurityModule module;

  private final Provider<Application> applicationProvider;

  public SecurityModule_ProvideSharedPreferencesFactory(
      SecurityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideSharedPreferencesFactory create(
      SecurityModule module, Provider<Application> applicationProvider) {
    return new SecurityModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /** Proxies {@link SecurityModule#provideSharedPreferences(Application)}. */
  public static SharedPreferences proxyProvideSharedPreferences(
      SecurityModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
