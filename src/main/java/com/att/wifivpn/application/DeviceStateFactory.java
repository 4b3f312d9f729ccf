/*
 * Provides ComponentSettings straight from AppModule.provideComponentSettings(), keeping only the
 * module as state. A null module result throws NullPointerException on both the static path and
 * the get() path.
 */
package com.att.wifivpn.application;

import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ComponentSettings from provideComponentSettings(). Every get() calls the module again, with
 * no caching.
 */
public final class DeviceStateFactory implements Factory<ComponentSettings> {
  private final AppModule module;

  public DeviceStateFactory(AppModule appModule) {
    module = appModule;
  }

  public static DeviceStateFactory create(AppModule appModule) {
    return new DeviceStateFactory(appModule);
  }

  /**
   * The static method does the work and get() only delegates to it.
   */
  public static ComponentSettings provideDeviceState(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideComponentSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ComponentSettings get() {
    return provideDeviceState(module);
  }
}
