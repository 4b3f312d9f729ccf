/*
 * Dagger factory that supplies the telemetry configuration BehaviorSubject by calling the module's
 * provideConfigSubject, with no other inputs.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.permission.telemetry.TelemetryPermissionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class ProvideConfigSubjectFactory
    implements Factory<BehaviorSubject<TelemetryPermissionState>> {
  private final NotificationsModule module;

  public ProvideConfigSubjectFactory(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<TelemetryPermissionState> get() {
    // Each call yields a new subject with no value, so this factory on its own gives no shared
    // subject.
    return proxyProvideConfigSubject(module);
  }

  public static ProvideConfigSubjectFactory create(
      NotificationsModule module) {
    return new ProvideConfigSubjectFactory(module);
  }

  /** Calls the module method and rejects a null result. */
  public static BehaviorSubject<TelemetryPermissionState> proxyProvideConfigSubject(
      NotificationsModule instance) {
    // provideConfigSubject returns a newly created subject, so for the shown module this check
    // never throws.
    return Preconditions.checkNotNull(
        instance.provideConfigSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
