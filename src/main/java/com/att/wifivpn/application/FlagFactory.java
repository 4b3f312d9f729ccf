/*
 * Exposes AppModule.provideTrueBooleanObservable() as an Observable<Boolean> binding. The factory
 * keeps only the module reference, and subscribing to or caching the stream is left to consumers.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

/**
 * Supplies Observable<Boolean> from provideTrueBooleanObservable(). Every get() calls the module again.
 */
public final class FlagFactory implements Factory<Observable<Boolean>> {
  private final AppModule module;

  public FlagFactory(AppModule appModule) {
    // The module is not checked here, so a null module fails only when get() calls into it.
    module = appModule;
  }

  public static FlagFactory create(AppModule appModule) {
    return new FlagFactory(appModule);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static Observable<Boolean> provideFlag(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideTrueBooleanObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Boolean> get() {
    return provideFlag(module);
  }
}
