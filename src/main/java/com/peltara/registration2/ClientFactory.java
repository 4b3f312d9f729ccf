/*
 * Dagger Factory supplying a RequestDetailsProvider. Each get() takes a ClientSource from its
 * provider and passes it through RegistrationModule.provideClient, which returns that same object
 * typed as RequestDetailsProvider.
 */
package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.peltara.snap.token.ClientSource;
import com.peltara.snap.token.access.RequestDetailsProvider;

@SuppressWarnings("unchecked")
public final class ClientFactory implements Factory<RequestDetailsProvider> {
  private final RegistrationModule module;
  private final Provider<ClientSource> delegateProvider;

  public ClientFactory(RegistrationModule module, Provider<ClientSource> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public RequestDetailsProvider get() {
    return provideClient(module, delegateProvider.get());
  }

  public static ClientFactory create(RegistrationModule module, Provider<ClientSource> delegateProvider) {
    return new ClientFactory(module, delegateProvider);
  }

  /**
   * Static, so it can be called without a factory instance. checkNotNull throws
   * NullPointerException with this message if the module returns null.
   */
  public static RequestDetailsProvider provideClient(RegistrationModule instance, ClientSource delegate) {
    return Preconditions.checkNotNull(instance.provideClient(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
