/*
 * Stateless singleton factory: getInstance always returns the same factory, but each get() builds
 * a new ConnectivityStateProvider with its own subjects.
 */
package com.peltara.plugin.mparticle.internal;

import dagger.internal.Factory;

public final class ConnectivityStateProviderFactory implements Factory<ConnectivityStateProvider> {
  private static final ConnectivityStateProviderFactory INSTANCE = new ConnectivityStateProviderFactory();

  @Override
  public ConnectivityStateProvider get() {
    return new ConnectivityStateProvider();
  }

  public static ConnectivityStateProviderFactory getInstance() {
    return INSTANCE;
  }
}
