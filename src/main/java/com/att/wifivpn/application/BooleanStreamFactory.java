package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k.p.o;

/**
 * Supplies o<Boolean> from provideFalseSupplier(). Every get() calls the module again.
 */
public final class BooleanStreamFactory implements Factory<o<Boolean>> {
  private final AppModule module;

  public BooleanStreamFactory(AppModule appModule) {
    module = appModule;
  }

  public static BooleanStreamFactory create(AppModule appModule) {
    return new BooleanStreamFactory(appModule);
  }

  /**
   * The raw cast is unchecked. A null result throws NullPointerException.
   */
  public static o<Boolean> provideBooleanStream(AppModule appModule) {
    return (o) Preconditions.checkNotNull(appModule.provideFalseSupplier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public o<Boolean> get() {
    return provideBooleanStream(module);
  }
}
