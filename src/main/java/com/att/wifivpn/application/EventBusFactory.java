package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k.f_2;

/**
 * Supplies f_2<Void> from provideEmptyVoidObservable(). Every get() calls the module again.
 */
public final class EventBusFactory implements Factory<f_2<Void>> {
  private final AppModule module;

  public EventBusFactory(AppModule appModule) {
    module = appModule;
  }

  public static EventBusFactory create(AppModule appModule) {
    return new EventBusFactory(appModule);
  }

  /**
   * The raw cast is unchecked. A null result throws NullPointerException.
   */
  public static f_2<Void> provideEventBus(AppModule appModule) {
    return (f_2) Preconditions.checkNotNull(appModule.provideEmptyVoidObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Void> get() {
    return provideEventBus(module);
  }
}
