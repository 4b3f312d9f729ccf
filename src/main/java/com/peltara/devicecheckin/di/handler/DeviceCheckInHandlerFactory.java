/*
 * Supplies DeviceCheckInHandler by resolving its DeviceCheckIn, GroupMembership and rx Scheduler
 * Providers on each get() and passing them to the constructor. Nothing is cached, so each get()
 * returns a new handler. Each handler subscribes to the membership stream when its onCreate runs,
 * so two handlers whose onCreate both run will both schedule and clear check-ins.
 */
package com.peltara.devicecheckin.di.handler;

import com.peltara.app.membership.GroupMembership;
import com.peltara.devicecheckin.DeviceCheckIn;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeviceCheckInHandlerFactory implements Factory<DeviceCheckInHandler> {
  private final Provider<DeviceCheckIn> schedulerProvider;

  private final Provider<GroupMembership> storeProvider;

  private final Provider<Scheduler> triggerProvider;

  public DeviceCheckInHandlerFactory(Provider<DeviceCheckIn> schedulerProvider,
      Provider<GroupMembership> storeProvider, Provider<Scheduler> triggerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.storeProvider = storeProvider;
    this.triggerProvider = triggerProvider;
  }

  @Override
  public DeviceCheckInHandler get() {
    // The arguments go in constructor order: DeviceCheckIn, GroupMembership, rx Scheduler. All
    // three types differ, so a swapped argument would not compile.
    return new DeviceCheckInHandler(schedulerProvider.get(), storeProvider.get(), triggerProvider.get());
  }

  public static DeviceCheckInHandlerFactory create(Provider<DeviceCheckIn> schedulerProvider,
      Provider<GroupMembership> storeProvider, Provider<Scheduler> triggerProvider) {
    return new DeviceCheckInHandlerFactory(schedulerProvider, storeProvider, triggerProvider);
  }
}
