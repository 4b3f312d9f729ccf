/*
 * Supplies the system LocationManager; get() fetches the Application from its provider and
 * delegates to the static method with the held AppModule.
 */
package com.peltara.app.core;

import android.app.Application;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public LocationManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static LocationManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new LocationManagerFactory(module, applicationProvider);
  }

  /**
   * getSystemService may return null; the check turns that into a NullPointerException at
   * injection time rather than later in the class that uses the manager.
   */
  public static LocationManager provideLocationManager(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideLocationManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, applicationProvider.get());
  }
}
