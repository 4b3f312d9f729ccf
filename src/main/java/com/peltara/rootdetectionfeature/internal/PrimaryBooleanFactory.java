package com.peltara.rootdetectionfeature.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

/**
 * Calls provideFirstFlag, and so PublishSubject.x(), again on every get. Sharing one subject has to come from
 * scoping outside this class.
 */
public final class PrimaryBooleanFactory implements Factory<PublishSubject<Boolean>> {
  private final RootDetectionModule module;

  public PrimaryBooleanFactory(RootDetectionModule module) {
    this.module = module;
  }

  public static PrimaryBooleanFactory create(RootDetectionModule module) {
    return new PrimaryBooleanFactory(module);
  }

  public static PublishSubject<Boolean> providePrimaryFlag(RootDetectionModule instance) {
    return Preconditions.checkNotNull(instance.provideFirstFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishSubject<Boolean> get() {
    return providePrimaryFlag(module);
  }
}
