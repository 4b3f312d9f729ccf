/*
 * Supplies the Observable<Boolean> from AppModule.provideEmptyBooleanObservable, which completes
 * without emitting, after checking that it is not null.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class BooleanObservableFactory implements Factory<Observable<Boolean>> {
  private final AppModule module;

  public BooleanObservableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    // A subscriber gets no true or false value from this stream, only completion.
    return provideEmptyBooleanObservable(module);
  }

  public static BooleanObservableFactory create(AppModule module) {
    return new BooleanObservableFactory(module);
  }

  public static Observable<Boolean> provideEmptyBooleanObservable(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEmptyBooleanObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
