/*
 * Supplies the BehaviorSubject that holds the external-storage telemetry state; PermissionModule
 * creates it and the result is checked for null.
 */
package com.peltara.lifecycle.permission;

import com.peltara.permission.telemetry.TelemetryPermissionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class PermissionStatesSubjectFactory implements Factory<BehaviorSubject<TelemetryPermissionState>> {
  private final PermissionModule module;

  public PermissionStatesSubjectFactory(PermissionModule module) {
    this.module = module;
  }

  public static PermissionStatesSubjectFactory create(PermissionModule module) {
    return new PermissionStatesSubjectFactory(module);
  }

  public static BehaviorSubject<TelemetryPermissionState> provide(PermissionModule instance) {
    return Preconditions.checkNotNull(instance.provideStateSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call yields a new, empty subject. Because a BehaviorSubject replays its latest value only
   * to its own subscribers, code that must see the seeded state needs the same instance.
   */
  @Override public BehaviorSubject<TelemetryPermissionState> get() {
    return provide(module);
  }
}
