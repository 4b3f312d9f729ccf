/*
 * Exposes ProvidersModule.provideDeviceSettingsUpdaterListener as a Dagger Factory. get() resolves
 * a DeviceSettingsUpdater from the held provider, and the module returns it unchanged as an
 * ApplicationOnCreateListener. The static variant needs no factory instance and rejects a null
 * result with NullPointerException.
 */
package com.peltara.di2;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.devicesettings.sync.DeviceSettingsUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesDeviceSettingsUpdaterListenerFactory implements Factory<ApplicationOnCreateListener> {
  private final ProvidersModule module;
  private final Provider<DeviceSettingsUpdater> provider;

  public ProvidesDeviceSettingsUpdaterListenerFactory(
      ProvidersModule providersModule,
      Provider<DeviceSettingsUpdater> provider) {

    this.module = providersModule;
    this.provider = provider;
  }

  public static ApplicationOnCreateListener provideDeviceSettingsUpdaterListener(ProvidersModule instance, DeviceSettingsUpdater deviceSettingsUpdater) {

    return Preconditions.checkNotNull(
        instance.provideDeviceSettingsUpdaterListener(deviceSettingsUpdater),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The upstream provider is queried again on every call; no result is stored in this factory.
   */
  @Override
  public ApplicationOnCreateListener get() {
    return provideDeviceSettingsUpdaterListener(module, provider.get());
  }

  public static ProvidesDeviceSettingsUpdaterListenerFactory create(
      ProvidersModule providersModule,
      Provider<DeviceSettingsUpdater> provider){
    return new ProvidesDeviceSettingsUpdaterListenerFactory(providersModule, provider);
  }
}
