/*
 * Supplies a WifiHelper by passing the Application from its provider to
 * AppModule.provideDeviceUtil on every get().
 */
package com.peltara.app.core;

import android.app.Application;

import com.peltara.androidcommons.util.WifiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceUtilFactory implements Factory<WifiHelper> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public DeviceUtilFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DeviceUtilFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new DeviceUtilFactory(module, applicationProvider);
  }

  /**
   * The module constructs a new WifiHelper on each call, so each get() returns a different object;
   * a null result would throw NullPointerException with the non-null message.
   */
  public static WifiHelper provideDeviceUtil(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideDeviceUtil(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WifiHelper get() {
    return provideDeviceUtil(module, applicationProvider.get());
  }
}
