/*
 * Supplies the system ConnectivityManager: get() resolves the Application from its provider and
 * delegates to the static provide method with the held AppModule.
 */
package com.peltara.app.core;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ConnectivityManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ConnectivityManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ConnectivityManagerFactory(module, applicationProvider);
  }

  /**
   * Looks the service up through AppModule and throws NullPointerException with the non-null
   * message if getSystemService returned null, so the injected value never holds null.
   */
  public static ConnectivityManager provideConnectivityManager(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideConnectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, applicationProvider.get());
  }
}
