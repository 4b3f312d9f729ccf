package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k.f_2;

public final class ProvideOIntegerFactory implements Factory<f_2<Integer>> {
  private final AppModule component;

  public ProvideOIntegerFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideOIntegerFactory create(AppModule component) {
    return new ProvideOIntegerFactory(component);
  }

  /**
   * The module's f_2<Integer> is returned as is. Only null is rejected, with NullPointerException,
   * and nothing is cached between calls.
   */
  public static f_2<Integer> provideO(AppModule component) {
    f_2<Integer> instance = component.provideZeroCounter();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public f_2<Integer> get() {
    return provideO(component);
  }
}
