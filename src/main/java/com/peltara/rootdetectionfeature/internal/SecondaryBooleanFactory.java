/*
 * Dagger factory for the second PublishSubject<Boolean>. get hands the stored module to
 * provideSecondaryFlag, which calls provideSecondFlag and throws NullPointerException with the
 * given message on null. As shown, RootDetectionModule returns a new subject on each call.
 */
package com.peltara.rootdetectionfeature.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

/**
 * Counterpart of PrimaryBooleanFactory. Every get calls provideSecondFlag, and so PublishSubject.x(), again.
 */
public final class SecondaryBooleanFactory implements Factory<PublishSubject<Boolean>> {
  private final RootDetectionModule module;

  public SecondaryBooleanFactory(RootDetectionModule module) {
    this.module = module;
  }

  public static SecondaryBooleanFactory create(RootDetectionModule module) {
    return new SecondaryBooleanFactory(module);
  }

  public static PublishSubject<Boolean> provideSecondaryFlag(RootDetectionModule instance) {
    return Preconditions.checkNotNull(instance.provideSecondFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishSubject<Boolean> get() {
    return provideSecondaryFlag(module);
  }
}
