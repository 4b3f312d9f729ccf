/*
 * Supplies the CheckInTask by passing a PublishSubject from its Provider to
 * DeviceCheckInModule.provideCheckInWorker, which wraps it in a new DeviceCheckInPublisher. A null
 * module result becomes a NullPointerException.
 */
package com.peltara.devicecheckin.di;

import com.peltara.devicecheckin.CheckInTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckInWorkerFactory implements Factory<CheckInTask> {
  private final DeviceCheckInModule module;

  private final Provider<rx.subjects.PublishSubject<Void>> checkInSubjectProvider;

  public CheckInWorkerFactory(DeviceCheckInModule module,
      Provider<rx.subjects.PublishSubject<Void>> checkInSubjectProvider) {
    this.module = module;
    this.checkInSubjectProvider = checkInSubjectProvider;
  }

  @Override
  public CheckInTask get() {
    // Each call fetches the subject again and builds another worker, so pairing it with
    // CheckInTaskFactory works only if both Providers return one shared subject.
    return provideCheckInWorker(module, checkInSubjectProvider.get());
  }

  public static CheckInTask provideCheckInWorker(DeviceCheckInModule instance,
      rx.subjects.PublishSubject<Void> checkInSubject) {
    return Preconditions.checkNotNull(instance.provideCheckInWorker(checkInSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
