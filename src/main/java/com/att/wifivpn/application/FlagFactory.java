package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k.f_2;

/**
 * Supplies f_2<Boolean> from provideTrueBooleanObservable(). Every get() calls the module again.
 */
public final class FlagFactory implements Factory<f_2<Boolean>> {
  private final AppModule module;

  public FlagFactory(AppModule appModule) {
    module = appModule;
  }

  public static FlagFactory create(AppModule appModule) {
    return new FlagFactory(appModule);
  }

  /**
   * The raw cast is unchecked. A null result throws NullPointerException.
   */
  public static f_2<Boolean> provideFlag(AppModule appModule) {
    return (f_2) Preconditions.checkNotNull(appModule.provideTrueBooleanObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Boolean> get() {
    return provideFlag(module);
  }
}
