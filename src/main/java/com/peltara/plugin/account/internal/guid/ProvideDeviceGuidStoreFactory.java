/*
 * Each get resolves a SecureDeviceGuidStore and passes it, with the GuidModule, to
 * provideDeviceGuidStore; create builds a factory without resolving the provider.
 */
package com.peltara.plugin.account.internal.guid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DeviceGuidStore binding as the SecureDeviceGuidStore instance taken from storeProvider
 * on each get call.
 */
public final class ProvideDeviceGuidStoreFactory implements Factory<DeviceGuidStore> {
  private final GuidModule module;
  private final Provider<SecureDeviceGuidStore> storeProvider;

  public ProvideDeviceGuidStoreFactory(
      GuidModule module, Provider<SecureDeviceGuidStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceGuidStore get() {
    return provideDeviceGuidStore(module, storeProvider.get());
  }

  public static ProvideDeviceGuidStoreFactory create(
      GuidModule module, Provider<SecureDeviceGuidStore> storeProvider) {
    return new ProvideDeviceGuidStoreFactory(module, storeProvider);
  }

  public static DeviceGuidStore provideDeviceGuidStore(
      GuidModule instance, SecureDeviceGuidStore store) {
    // The module's bindGuidStore is called but its return value is dropped; the store argument is
    // what is null-checked and returned, so a null store fails with a NullPointerException
    // carrying this message.
    instance.bindGuidStore(store);
    return Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
  }
}
