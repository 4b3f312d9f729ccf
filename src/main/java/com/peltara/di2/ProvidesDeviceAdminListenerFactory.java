/*
 * Wraps ProvidersModule.provideDeviceAdminListener as a Dagger Factory. get() takes a
 * MissingDeviceSettingsCheck from the held provider and returns it, through the module, as a
 * DeviceAdminListener. Both paths throw NullPointerException if the module yields null.
 */
package com.peltara.di2;

import com.peltara.devadmin.DeviceAdminListener;
import com.peltara.l.devicesettings.MissingDeviceSettingsCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesDeviceAdminListenerFactory implements Factory<DeviceAdminListener> {
  private final ProvidersModule module;
  private final Provider<MissingDeviceSettingsCheck> provider;

  public ProvidesDeviceAdminListenerFactory(
      ProvidersModule providersModule,
      Provider<MissingDeviceSettingsCheck> provider) {

    this.module = providersModule;
    this.provider = provider;
  }

  public static DeviceAdminListener provideDeviceAdminListener(ProvidersModule instance, MissingDeviceSettingsCheck missingDeviceSettingsCheck) {

    return Preconditions.checkNotNull(
        instance.provideDeviceAdminListener(missingDeviceSettingsCheck),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to the static method on each call and caches nothing, so instance identity follows
   * the Provider passed in.
   */
  @Override
  public DeviceAdminListener get() {
    return provideDeviceAdminListener(module, provider.get());
  }

  public static ProvidesDeviceAdminListenerFactory create(
      ProvidersModule providersModule,
      Provider<MissingDeviceSettingsCheck> provider){
    return new ProvidesDeviceAdminListenerFactory(providersModule, provider);
  }
}
