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

  private final Provider<k.w.b_2<Void>> checkInSubjectProvider;

  public CheckInWorkerFactory(DeviceCheckInModule module,
      Provider<k.w.b_2<Void>> checkInSubjectProvider) {
    this.module = module;
    this.checkInSubjectProvider = checkInSubjectProvider;
  }

  @Override
  public CheckInTask get() {
    return provideCheckInWorker(module, checkInSubjectProvider.get());
  }

  public static CheckInTask provideCheckInWorker(DeviceCheckInModule instance,
      k.w.b_2<Void> checkInSubject) {
    // The module always returns a new DeviceCheckInPublisher, so this check cannot fail through
    // the module shown.
    return Preconditions.checkNotNull(instance.provideCheckInWorker(checkInSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
