package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k.p.o;

/**
 * Supplies o<Boolean> from provideAlwaysTrueSupplier(). Every get() calls the module again.
 */
public final class ConnectivityFlagFactory implements Factory<o<Boolean>> {
  private final AppModule module;

  public ConnectivityFlagFactory(AppModule appModule) {
    module = appModule;
  }

  public static ConnectivityFlagFactory create(AppModule appModule) {
    return new ConnectivityFlagFactory(appModule);
  }

  /**
   * The raw cast is unchecked. A null result throws NullPointerException.
   */
  public static o<Boolean> provideConnectivityFlag(AppModule appModule) {
    return (o) Preconditions.checkNotNull(appModule.provideAlwaysTrueSupplier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public o<Boolean> get() {
    return provideConnectivityFlag(module);
  }
}
