package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class ProvideZeroCounterFactory implements Factory<Observable<Integer>> {
  private final AppModule component;

  public ProvideZeroCounterFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideZeroCounterFactory create(AppModule component) {
    return new ProvideZeroCounterFactory(component);
  }

  /**
   * The module's Observable<Integer> is returned as is. Only null is rejected, with NullPointerException,
   * and nothing is cached between calls.
   */
  public static Observable<Integer> provideZeroCounter(AppModule component) {
    Observable<Integer> instance = component.provideZeroCounter();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public Observable<Integer> get() {
    return provideZeroCounter(component);
  }
}
