/*
 * Supplies the EndpointRegistry binding through RestClientModule.provideResponseModel, which needs
 * no other dependency.
 */
package com.peltara.l.restclient;

import com.peltara.endpoints.EndpointRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestClientModuleProvideResponseModelFactory implements Factory<EndpointRegistry> {
  private final RestClientModule module;

  public RestClientModuleProvideResponseModelFactory(RestClientModule module) {
    this.module = module;
  }

  public static RestClientModuleProvideResponseModelFactory create(RestClientModule module) {
    return new RestClientModuleProvideResponseModelFactory(module);
  }

  /**
   * The module builds a new registry per call, so each get returns a distinct EndpointRegistry; a
   * null result would throw with this message.
   */
  public static EndpointRegistry provideResponseModel(RestClientModule module) {
    return Preconditions.checkNotNull(
        module.provideResponseModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EndpointRegistry get() {
    return provideResponseModel(module);
  }
}
