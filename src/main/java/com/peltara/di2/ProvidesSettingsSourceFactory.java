/*
 * Wraps ProvidersModule.provideSettingsSource as a Dagger Factory. get() resolves a
 * MissingDeviceSettingsCheck, the same provider type that ProvidesDeviceAdminListenerFactory
 * takes, and the module returns it typed as a SettingsSource. A null result raises
 * NullPointerException.
 */
package com.peltara.di2;

import com.peltara.vpn.settings.SettingsSource;
import com.peltara.l.devicesettings.MissingDeviceSettingsCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesSettingsSourceFactory implements Factory<SettingsSource> {
  private final ProvidersModule module;
  private final Provider<MissingDeviceSettingsCheck> provider;

  public ProvidesSettingsSourceFactory(
      ProvidersModule providersModule,
      Provider<MissingDeviceSettingsCheck> provider) {

    this.module = providersModule;
    this.provider = provider;
  }

  public static SettingsSource provideSettingsSource(ProvidersModule instance, MissingDeviceSettingsCheck missingDeviceSettingsCheck) {

    return Preconditions.checkNotNull(
        instance.provideSettingsSource(missingDeviceSettingsCheck),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Queries the provider on every call; no instance is kept here.
   */
  @Override
  public SettingsSource get() {
    return provideSettingsSource(module, provider.get());
  }

  public static ProvidesSettingsSourceFactory create(
      ProvidersModule providersModule,
      Provider<MissingDeviceSettingsCheck> provider){
    return new ProvidesSettingsSourceFactory(providersModule, provider);
  }
}
