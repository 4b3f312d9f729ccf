/*
 * Exposes AppModule.provideAlwaysTrueSupplier() as a Func0<Boolean>, a zero-argument callable that
 * consumers invoke to read the value. The factory holds only the module reference.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.functions.Func0;

/**
 * Supplies Func0<Boolean> from provideAlwaysTrueSupplier(). Every get() calls the module again.
 */
public final class ConnectivityFlagFactory implements Factory<Func0<Boolean>> {
  private final AppModule module;

  public ConnectivityFlagFactory(AppModule appModule) {
    // The module is not checked for null here, so a null module fails only when get() calls into
    // it.
    module = appModule;
  }

  public static ConnectivityFlagFactory create(AppModule appModule) {
    return new ConnectivityFlagFactory(appModule);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static Func0<Boolean> provideConnectivityFlag(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideAlwaysTrueSupplier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Func0<Boolean> get() {
    return provideConnectivityFlag(module);
  }
}
