/*
 * Supplies the PublishSubject that links the check-in worker to the check-in observable. The
 * module creates a new, empty subject on every call, and a null result is rejected with a
 * NullPointerException.
 */
package com.peltara.devicecheckin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckInSubjectFactory implements Factory<rx.subjects.PublishSubject<Void>> {
  private final DeviceCheckInModule module;

  public CheckInSubjectFactory(DeviceCheckInModule module) {
    this.module = module;
  }

  @Override
  public rx.subjects.PublishSubject<Void> get() {
    // Two get() calls give two unrelated subjects; worker and observers are connected only if they
    // receive one shared instance.
    return provideCheckInSubject(module);
  }

  public static CheckInSubjectFactory create(DeviceCheckInModule module) {
    return new CheckInSubjectFactory(module);
  }

  public static rx.subjects.PublishSubject<Void> provideCheckInSubject(DeviceCheckInModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckInSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
