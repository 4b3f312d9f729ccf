/*
 * Dagger factory that builds a new AsyncHeaderProvider on every get(), taking each dependency from
 * its Provider at that moment. Its constructor and create() only store the four providers.
 */
package com.peltara.net.headers.async;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AsyncHeaderProviderFactory implements Factory<AsyncHeaderProvider> {
  private final Provider<ServiceUrlResolver> requesterProvider;

  private final Provider<ConnectivityHelper> androidUtilProvider;

  private final Provider<String> endpointProvider;

  private final Provider<String> clientIdProvider;

  public AsyncHeaderProviderFactory(Provider<ServiceUrlResolver> requesterProvider,
      Provider<ConnectivityHelper> androidUtilProvider, Provider<String> endpointProvider,
      Provider<String> clientIdProvider) {
    this.requesterProvider = requesterProvider;
    this.androidUtilProvider = androidUtilProvider;
    this.endpointProvider = endpointProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public AsyncHeaderProvider get() {
    // Argument order must match the constructor: requester, connectivity helper, endpoint, client
    // id. Endpoint and client id are both Provider<String>, so swapping them would still compile
    // but would pass each value into the wrong slot.
    return new AsyncHeaderProvider(requesterProvider.get(), androidUtilProvider.get(), endpointProvider.get(), clientIdProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static AsyncHeaderProviderFactory create(Provider<ServiceUrlResolver> requesterProvider,
      Provider<ConnectivityHelper> androidUtilProvider, Provider<String> endpointProvider,
      Provider<String> clientIdProvider) {
    return new AsyncHeaderProviderFactory(requesterProvider, androidUtilProvider, endpointProvider, clientIdProvider);
  }
}
