/*
 * Dagger Factory supplying an AttributesProvider. Each get() takes a CtnIdHeaderProvider from its
 * provider and hands it to RegistrationModule.provideDeviceEventHandler, which returns that same
 * object typed as AttributesProvider.
 */
package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.peltara.api.request.extra.AttributesProvider;
import com.peltara.net.headers.impl.ctn.CtnIdHeaderProvider;

@SuppressWarnings("unchecked")
public final class DeviceEventHandlerFactory implements Factory<AttributesProvider> {
  private final RegistrationModule module;
  private final Provider<CtnIdHeaderProvider> delegateProvider;

  public DeviceEventHandlerFactory(RegistrationModule module, Provider<CtnIdHeaderProvider> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AttributesProvider get() {
    return provideDeviceEventHandler(module, delegateProvider.get());
  }

  public static DeviceEventHandlerFactory create(RegistrationModule module, Provider<CtnIdHeaderProvider> delegateProvider) {
    return new DeviceEventHandlerFactory(module, delegateProvider);
  }

  /**
   * Static, so it can be called without a factory instance. checkNotNull throws
   * NullPointerException with this message if the module returns null.
   */
  public static AttributesProvider provideDeviceEventHandler(RegistrationModule instance, CtnIdHeaderProvider delegate) {
    return Preconditions.checkNotNull(instance.provideDeviceEventHandler(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
