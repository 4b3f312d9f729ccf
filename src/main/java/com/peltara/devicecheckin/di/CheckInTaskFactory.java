/*
 * Supplies the check-in Observable. It takes a PublishSubject from its Provider and hands it to
 * DeviceCheckInModule.provideCheckInObservable, which returns the subject itself typed as
 * Observable. checkNotNull turns a null module result into a NullPointerException.
 */
package com.peltara.devicecheckin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckInTaskFactory implements Factory<Observable<Void>> {
  private final DeviceCheckInModule module;

  private final Provider<rx.subjects.PublishSubject<Void>> taskProvider;

  public CheckInTaskFactory(DeviceCheckInModule module, Provider<rx.subjects.PublishSubject<Void>> taskProvider) {
    this.module = module;
    this.taskProvider = taskProvider;
  }

  @Override
  public Observable<Void> get() {
    // Subscribers see what is pushed only if this subject is the same instance the worker
    // received. As with any PublishSubject, they see only items pushed after they subscribe.
    return provideCheckInTask(module, taskProvider.get());
  }

  public static CheckInTaskFactory create(
      DeviceCheckInModule module, Provider<rx.subjects.PublishSubject<Void>> taskProvider) {
    return new CheckInTaskFactory(module, taskProvider);
  }

  public static Observable<Void> provideCheckInTask(
      DeviceCheckInModule instance, rx.subjects.PublishSubject<Void> subject) {
    return Preconditions.checkNotNull(instance.provideCheckInObservable(subject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
