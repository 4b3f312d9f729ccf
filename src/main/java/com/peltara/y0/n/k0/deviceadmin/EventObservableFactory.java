package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.permission.telemetry.TelemetryPermissionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.f_2;
import k.w.a_2;

/**
 * Returns the very object the subject provider supplied, retyped as f_2. No new object is made.
 */
public final class EventObservableFactory implements Factory<f_2<TelemetryPermissionState>> {
  private final DeviceAdminModule module;

  private final Provider<a_2<TelemetryPermissionState>> subjectProvider;

  public EventObservableFactory(DeviceAdminModule module,
      Provider<a_2<TelemetryPermissionState>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public f_2<TelemetryPermissionState> get() {
    return proxyBindEventObservable(module, subjectProvider.get());
  }

  public static EventObservableFactory create(DeviceAdminModule module,
      Provider<a_2<TelemetryPermissionState>> subjectProvider) {
    return new EventObservableFactory(module, subjectProvider);
  }

  public static f_2<TelemetryPermissionState> proxyBindEventObservable(DeviceAdminModule instance,
      a_2<TelemetryPermissionState> eventSubject) {
    // A null from the module throws with this message rather than being injected.
    return Preconditions.checkNotNull(instance.bindEventObservable(eventSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
