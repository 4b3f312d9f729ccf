/*
 * Exposes AppModule.provideSilentVoidObservable() as an Observable<Void>. Since Void has no
 * instances, any item it emits can only be null, so consumers react to the signal itself rather
 * than to a value.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

/**
 * Supplies Observable<Void> from provideSilentVoidObservable(). Every get() calls the module again.
 */
public final class EventBusFactory implements Factory<Observable<Void>> {
  private final AppModule module;

  public EventBusFactory(AppModule appModule) {
    // The module is not checked here, so a null module fails only when get() calls into it.
    module = appModule;
  }

  public static EventBusFactory create(AppModule appModule) {
    return new EventBusFactory(appModule);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static Observable<Void> provideEventBus(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideSilentVoidObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Void> get() {
    return provideEventBus(module);
  }
}
