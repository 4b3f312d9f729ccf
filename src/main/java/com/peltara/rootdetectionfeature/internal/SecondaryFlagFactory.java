/*
 * Dagger factory for the second Observable<Boolean>. get fetches a subject from flagProvider, and
 * provideRootFlag passes it through module.wrapSecondFlag, failing on a null result.
 */
package com.peltara.rootdetectionfeature.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Mirrors PrimaryFlagFactory but goes through wrapSecondFlag. flagProvider must supply the second
 * subject, not the first; otherwise both Observable bindings end up as one object.
 */
public final class SecondaryFlagFactory implements Factory<Observable<Boolean>> {
  private final RootDetectionModule module;

  /**
   * Asked once per get, so an unscoped provider yields a different subject for each Observable.
   */
  private final Provider<PublishSubject<Boolean>> flagProvider;

  public SecondaryFlagFactory(RootDetectionModule module, Provider<PublishSubject<Boolean>> flagProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
  }

  public static SecondaryFlagFactory create(RootDetectionModule module,
      Provider<PublishSubject<Boolean>> flagProvider) {
    return new SecondaryFlagFactory(module, flagProvider);
  }

  public static Observable<Boolean> provideRootFlag(RootDetectionModule instance,
      PublishSubject<Boolean> subject) {
    // Throws NullPointerException with this message when wrapSecondFlag returns null; the shown
    // RootDetectionModule returns the subject itself.
    return Preconditions.checkNotNull(instance.wrapSecondFlag(subject), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Boolean> get() {
    return provideRootFlag(module, flagProvider.get());
  }
}
