/*
 * Turns the static ProvidersModule.provideNetworkAddressProvider into a Dagger Factory. get() asks
 * the held Context provider for a Context and passes it to the module method. A null result from
 * the module raises NullPointerException through Preconditions.checkNotNull.
 */
package com.peltara.di2;

import android.content.Context;

import com.peltara.app.network.NetworkAddressProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no module, because provideNetworkAddressProvider is static; only the Context provider is kept.
 */
public final class ProvidesNetworkAddressProviderFactory implements Factory<NetworkAddressProvider> {
  private final Provider<Context> provider;

  public ProvidesNetworkAddressProviderFactory(
      Provider<Context> provider) {

    this.provider = provider;
  }

  public static NetworkAddressProvider provideNetworkAddressProvider(Context context) {

    return Preconditions.checkNotNull(
        ProvidersModule.provideNetworkAddressProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call yields a new NetworkAddressProviderImpl, because the module method constructs one
   * every time and nothing here caches it.
   */
  @Override
  public NetworkAddressProvider get() {
    return provideNetworkAddressProvider(
        provider.get());
  }

  public static ProvidesNetworkAddressProviderFactory create(Provider<Context> provider) {
    return new ProvidesNetworkAddressProviderFactory(provider);
  }
}
