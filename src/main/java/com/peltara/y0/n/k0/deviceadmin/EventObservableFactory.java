/*
 * Dagger factory for the Observable view of telemetry permission state. get() fetches the
 * BehaviorSubject from its provider and passes it through the module's bind method.
 */
package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.permission.telemetry.TelemetryPermissionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Returns the very object the subject provider supplied, retyped as Observable. No new object is made.
 */
public final class EventObservableFactory implements Factory<Observable<TelemetryPermissionState>> {
  private final DeviceAdminModule module;

  /**
   * Consumers of this binding see only Observable, so they can subscribe. Emitting needs the
   * BehaviorSubject binding.
   */
  private final Provider<BehaviorSubject<TelemetryPermissionState>> subjectProvider;

  public EventObservableFactory(DeviceAdminModule module,
      Provider<BehaviorSubject<TelemetryPermissionState>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<TelemetryPermissionState> get() {
    // Whether subscribers here see the same events as emitters depends on both receiving one
    // subject instance from this provider.
    return proxyBindEventObservable(module, subjectProvider.get());
  }

  public static EventObservableFactory create(DeviceAdminModule module,
      Provider<BehaviorSubject<TelemetryPermissionState>> subjectProvider) {
    return new EventObservableFactory(module, subjectProvider);
  }

  public static Observable<TelemetryPermissionState> proxyBindEventObservable(DeviceAdminModule instance,
      BehaviorSubject<TelemetryPermissionState> eventSubject) {
    // checkNotNull fails with NullPointerException only if the subject provider yielded null.
    return Preconditions.checkNotNull(instance.bindEventObservable(eventSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
