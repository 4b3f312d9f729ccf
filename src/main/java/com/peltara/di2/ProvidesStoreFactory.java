package com.peltara.di2;

import com.peltara.devadmin.DeviceAdminListener;
import com.peltara.l.devicesettings.MissingDeviceSettingsCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that exposes a MissingDeviceSettingsCheck as a DeviceAdminListener through the module.
 * Nothing is cached here.
 */
public final class ProvidesStoreFactory implements Factory<DeviceAdminListener> {
  private final ProvidersModule module;
  private final Provider<MissingDeviceSettingsCheck> provider;

  public ProvidesStoreFactory(
      ProvidersModule providersModule,
      Provider<MissingDeviceSettingsCheck> provider) {

    this.module = providersModule;
    this.provider = provider;
  }

  public static DeviceAdminListener provideStore(ProvidersModule instance, MissingDeviceSettingsCheck missingDeviceSettingsCheck) {

    // Throws NullPointerException rather than passing on a null from the module.
    return Preconditions.checkNotNull(
        instance.provideStore(missingDeviceSettingsCheck),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceAdminListener get() {
    // The provider is resolved on every call; sharing depends on its scope.
    return provideStore(module, provider.get());
  }

  public static ProvidesStoreFactory create(
      ProvidersModule providersModule,
      Provider<MissingDeviceSettingsCheck> provider){
    return new ProvidesStoreFactory(providersModule, provider);
  }
}
