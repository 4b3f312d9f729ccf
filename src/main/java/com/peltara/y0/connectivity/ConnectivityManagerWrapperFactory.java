/*
 * Dagger factory that wraps the ConnectivityManager from its provider in a new
 * ConnectivityManagerWrapper on every get call.
 */
package com.peltara.y0.connectivity;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityManagerWrapperFactory implements Factory<ConnectivityManagerWrapper> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityManagerWrapperFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityManagerWrapper get() {
    // The provider is queried on every call, so each wrapper holds whatever manager the provider
    // returns at that time.
    return new ConnectivityManagerWrapper(connectivityManagerProvider.get());
  }

  public static ConnectivityManagerWrapperFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityManagerWrapperFactory(connectivityManagerProvider);
  }
}
