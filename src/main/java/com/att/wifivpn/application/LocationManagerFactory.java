package com.att.wifivpn.application;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.location.internal.DeviceCheckinController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the injected DeviceCheckinController as the ApplicationOnCreateListener.
 */
public final class LocationManagerFactory implements Factory<ApplicationOnCreateListener> {
  private final AppModule module;
  private final Provider<DeviceCheckinController> deviceCheckinControllerProvider;

  public LocationManagerFactory(AppModule appModule, Provider<DeviceCheckinController> provider) {
    module = appModule;
    deviceCheckinControllerProvider = provider;
  }

  public static LocationManagerFactory create(AppModule appModule,
      Provider<DeviceCheckinController> provider) {
    return new LocationManagerFactory(appModule, provider);
  }

  /**
   * The module call runs first and its result is discarded. The returned object is the controller
   * passed in. A null controller still reaches the module before the check throws.
   */
  public static ApplicationOnCreateListener provideLocationManager(AppModule appModule,
      DeviceCheckinController deviceCheckinController) {
    appModule.provideLocationAdapter(deviceCheckinController);
    Preconditions.checkNotNull(deviceCheckinController,
        "Cannot return null from a non-@Nullable @Provides method");
    return deviceCheckinController;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideLocationManager(module, deviceCheckinControllerProvider.get());
  }
}
