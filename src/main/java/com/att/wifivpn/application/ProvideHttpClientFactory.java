/*
 * Supplies a RestClientProvider that AppModule.provideRequestConfig builds from a
 * RestClientSource, a RestClient and a TokenHolder. Each collaborator has its own provider, and
 * get() resolves all three before calling the static method, which rejects a null result.
 */
package com.att.wifivpn.application;

import com.peltara.account.features.TokenHolder;
import com.peltara.l.restclient.RestClientSource;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHttpClientFactory implements Factory<RestClientProvider> {
   private final AppModule module;
   private final Provider<RestClientSource> restClientSourceProvider;
   private final Provider<RestClient> restClientProvider;
   private final Provider<TokenHolder> tokenHolderProvider;


   public ProvideHttpClientFactory(AppModule module, Provider<RestClientSource> restClientSourceProvider, Provider<RestClient> restClientProvider, Provider<TokenHolder> tokenHolderProvider) {
      this.module = module;
      this.restClientSourceProvider = restClientSourceProvider;
      this.restClientProvider = restClientProvider;
      this.tokenHolderProvider = tokenHolderProvider;
   }

   public static ProvideHttpClientFactory create(AppModule module, Provider<RestClientSource> restClientSourceProvider, Provider<RestClient> restClientProvider, Provider<TokenHolder> tokenHolderProvider) {
      return new ProvideHttpClientFactory(module, restClientSourceProvider, restClientProvider, tokenHolderProvider);
   }

   /**
    * The argument named clientConfig is the RestClientSource. Callers that already hold all three
    * objects can call this directly and bypass the providers.
    */
   public static RestClientProvider provideHttpClient(AppModule module, RestClientSource clientConfig, RestClient restClient, TokenHolder tokenHolder) {
      RestClientProvider provider = module.provideRequestConfig(clientConfig, restClient, tokenHolder);
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
      return provider;
   }

   @Override
   public RestClientProvider get() {
      // Providers are called left to right: source, then client, then token holder. A throw from
      // any of them stops the call before the module runs.
      return provideHttpClient(this.module, this.restClientSourceProvider.get(), this.restClientProvider.get(), this.tokenHolderProvider.get());
   }
}
