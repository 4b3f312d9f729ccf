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
   /**
    * The names don't match the types: clientProvider yields the RestClientSource and
    * configProvider yields the RestClient.
    */
   private final Provider<RestClientSource> clientProvider;
   private final Provider<RestClient> configProvider;
   private final Provider<TokenHolder> storeProvider;


   public ProvideHttpClientFactory(AppModule module, Provider<RestClientSource> clientProvider, Provider<RestClient> configProvider, Provider<TokenHolder> storeProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.configProvider = configProvider;
      this.storeProvider = storeProvider;
   }

   public static ProvideHttpClientFactory create(AppModule module, Provider<RestClientSource> clientProvider, Provider<RestClient> configProvider, Provider<TokenHolder> storeProvider) {
      return new ProvideHttpClientFactory(module, clientProvider, configProvider, storeProvider);
   }

   /**
    * Builds the provider through AppModule.provideRequestConfig. A null result is rejected before
    * it reaches dependents.
    */
   public static RestClientProvider provideHttpClient(AppModule module, RestClientSource clientConfig, RestClient restClient, TokenHolder tokenHolder) {
      RestClientProvider provider = module.provideRequestConfig(clientConfig, restClient, tokenHolder);
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
      return provider;
   }

   @Override
   public RestClientProvider get() {
      return provideHttpClient(this.module, this.clientProvider.get(), this.configProvider.get(), this.storeProvider.get());
   }
}
