/*
 * Supplies the application start-up listener. It takes a DeviceCheckInHandler from its Provider
 * and passes it through DeviceCheckInModule.provideCheckInHandler, which returns the handler
 * itself. The static provideCheckInHandler turns a null module result into a NullPointerException
 * carrying the given message.
 */
package com.peltara.devicecheckin.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.devicecheckin.di.handler.DeviceCheckInHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckInProviderFactory implements Factory<ApplicationOnCreateListener> {
  private final DeviceCheckInModule module;

  private final Provider<DeviceCheckInHandler> handlerProvider;

  public CheckInProviderFactory(
      DeviceCheckInModule module, Provider<DeviceCheckInHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // handlerProvider.get() runs on every call, so separate calls may return different handlers,
    // and each handler whose onCreate runs starts its own membership subscription.
    return provideCheckInHandler(module, handlerProvider.get());
  }

  public static CheckInProviderFactory create(
      DeviceCheckInModule module, Provider<DeviceCheckInHandler> handlerProvider) {
    return new CheckInProviderFactory(module, handlerProvider);
  }

  public static ApplicationOnCreateListener provideCheckInHandler(
      DeviceCheckInModule instance, DeviceCheckInHandler deviceCheckInHandler) {
    return Preconditions.checkNotNull(instance.provideCheckInHandler(deviceCheckInHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
