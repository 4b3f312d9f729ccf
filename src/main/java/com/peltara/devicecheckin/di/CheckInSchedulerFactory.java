/*
 * Supplies the DeviceCheckIn scheduler by passing the Context from its Provider to
 * DeviceCheckInModule.provideCheckInScheduler. That method builds a new scheduler through
 * DeviceCheckInSchedulerFactory on every call. A null result from the module is rejected with a
 * NullPointerException.
 */
package com.peltara.devicecheckin.di;

import android.content.Context;

import com.peltara.devicecheckin.DeviceCheckIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckInSchedulerFactory implements Factory<DeviceCheckIn> {
  private final DeviceCheckInModule module;

  private final Provider<Context> contextProvider;

  public CheckInSchedulerFactory(DeviceCheckInModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceCheckIn get() {
    // Nothing is cached: every call asks for a Context again and creates another scheduler.
    return provideCheckInScheduler(module, contextProvider.get());
  }

  public static CheckInSchedulerFactory create(
      DeviceCheckInModule module, Provider<Context> contextProvider) {
    return new CheckInSchedulerFactory(module, contextProvider);
  }

  public static DeviceCheckIn provideCheckInScheduler(DeviceCheckInModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCheckInScheduler(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
