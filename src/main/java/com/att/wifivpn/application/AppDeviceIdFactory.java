/*
 * Builds a RootDetectionController by taking the Application from its provider and passing it to
 * AppModule.provideBackgroundTasks. Both the Application and the controller are fetched again on
 * each get(), so this factory holds neither.
 */
package com.att.wifivpn.application;

import android.app.Application;

import com.peltara.rootdetection.RootDetectionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDeviceIdFactory implements Factory<RootDetectionController> {
  private final AppModule module;

  /**
   * Read only inside get(), never at construction, so wiring the factory does not touch the
   * Application.
   */
  private final Provider<Application> applicationProvider;

  public AppDeviceIdFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RootDetectionController get() {
    return provideDeviceId(module, applicationProvider.get());
  }

  /**
   * Only wraps the constructor; the module and provider are stored as given, without null checks.
   */
  public static AppDeviceIdFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppDeviceIdFactory(module, applicationProvider);
  }

  /**
   * Passes the Application to provideBackgroundTasks. A null RootDetectionController result throws
   * NullPointerException.
   */
  public static RootDetectionController provideDeviceId(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideBackgroundTasks(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
