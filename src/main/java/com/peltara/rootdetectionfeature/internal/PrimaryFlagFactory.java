/*
 * Dagger factory for an Observable<Boolean>. Each get asks flagProvider for a subject and passes
 * it with the stored module to provideEnabledFlag. provideEnabledFlag applies wrapFirstFlag and
 * rejects a null result.
 */
package com.peltara.rootdetectionfeature.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Exposes the subject from flagProvider as Observable<Boolean> via wrapFirstFlag. The result is the
 * subject object itself.
 */
public final class PrimaryFlagFactory implements Factory<Observable<Boolean>> {
  private final RootDetectionModule module;

  private final Provider<PublishSubject<Boolean>> flagProvider;

  public PrimaryFlagFactory(RootDetectionModule module, Provider<PublishSubject<Boolean>> flagProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
  }

  public static PrimaryFlagFactory create(RootDetectionModule module,
      Provider<PublishSubject<Boolean>> flagProvider) {
    return new PrimaryFlagFactory(module, flagProvider);
  }

  public static Observable<Boolean> provideEnabledFlag(RootDetectionModule instance,
      PublishSubject<Boolean> subject) {
    // Throws NullPointerException with this message if wrapFirstFlag returns null.
    return Preconditions.checkNotNull(instance.wrapFirstFlag(subject), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Boolean> get() {
    // flagProvider is asked on every get, so two calls share a subject only if that provider
    // returns the same one each time.
    return provideEnabledFlag(module, flagProvider.get());
  }
}
