/*
 * Dagger factory for the telemetry permission BehaviorSubject. get() asks the module for a subject
 * and fails with NullPointerException if none comes back.
 */
package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.permission.telemetry.TelemetryPermissionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.subjects.BehaviorSubject;

public final class EventSubjectFactory implements Factory<BehaviorSubject<TelemetryPermissionState>> {
  private final DeviceAdminModule module;

  public EventSubjectFactory(DeviceAdminModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<TelemetryPermissionState> get() {
    // No caching here, and the module builds a new subject per call, so two get() calls yield two
    // separate subjects.
    return proxyProvideEventSubject(module);
  }

  public static EventSubjectFactory create(DeviceAdminModule module) {
    return new EventSubjectFactory(module);
  }

  public static BehaviorSubject<TelemetryPermissionState> proxyProvideEventSubject(
      DeviceAdminModule instance) {
    return Preconditions.checkNotNull(instance.provideEventSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
