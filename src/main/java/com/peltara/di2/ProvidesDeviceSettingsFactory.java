package com.peltara.di2;

import com.peltara.devicesettings.sync.DeviceSettingsUpdater;
import com.peltara.plugin.lmscommons.devicesettings.DeviceSettingsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that exposes a DeviceSettingsUpdater as the DeviceSettingsHandler that the device
 * settings receiver is injected with. Nothing is cached here.
 */
public final class ProvidesDeviceSettingsFactory implements Factory<DeviceSettingsHandler> {
  private final ProvidersModule module;
  private final Provider<DeviceSettingsUpdater> provider;

  public ProvidesDeviceSettingsFactory(
      ProvidersModule providersModule,
      Provider<DeviceSettingsUpdater> provider) {

    this.module = providersModule;
    this.provider = provider;
  }

  public static DeviceSettingsHandler provideDeviceSettings(ProvidersModule instance, DeviceSettingsUpdater deviceSettingsUpdater) {

    // Throws NullPointerException rather than passing on a null from the module.
    return Preconditions.checkNotNull(
        instance.provideDeviceSettings(deviceSettingsUpdater),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceSettingsHandler get() {
    return provideDeviceSettings(module, provider.get());
  }

  public static ProvidesDeviceSettingsFactory create(
      ProvidersModule providersModule,
      Provider<DeviceSettingsUpdater> provider){
    return new ProvidesDeviceSettingsFactory(providersModule, provider);
  }
}
