/*
 * Supplies the RestClient binding by resolving a RestClientSource and asking it for its client
 * through RestClientModule.provideRestClient.
 */
package com.peltara.l.restclient;

import com.peltara.restclient.RestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestClientModuleProvideRestFactory implements Factory<RestClient> {
  private final RestClientModule module;

  private final Provider<RestClientSource> restClientSourceProvider;

  public RestClientModuleProvideRestFactory(
      RestClientModule module,
      Provider<RestClientSource> restClientSourceProvider) {
    this.module = module;
    this.restClientSourceProvider = restClientSourceProvider;
  }

  public static RestClientModuleProvideRestFactory create(
      RestClientModule module,
      Provider<RestClientSource> restClientSourceProvider) {
    return new RestClientModuleProvideRestFactory(module, restClientSourceProvider);
  }

  /**
   * A null client from the source makes checkNotNull throw a NullPointerException with this
   * message instead of injecting null.
   */
  public static RestClient provideRestClient(
      RestClientModule module,
      RestClientSource restClientSource) {
    return Preconditions.checkNotNull(
        module.provideRestClient(restClientSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the source on every call, so each get asks the source for its client again.
   */
  @Override
  public RestClient get() {
    return provideRestClient(module, restClientSourceProvider.get());
  }
}
