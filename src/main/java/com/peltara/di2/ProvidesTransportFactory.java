package com.peltara.di2;

import com.peltara.pcp.event.PcpEventSource;
import com.peltara.l.registration.RegistrationRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that exposes a RegistrationRequestFactory as a PcpEventSource through the module.
 * Nothing is cached here.
 */
public final class ProvidesTransportFactory implements Factory<PcpEventSource> {
  private final ProvidersModule module;
  private final Provider<RegistrationRequestFactory> provider;

  public ProvidesTransportFactory(
      ProvidersModule providersModule,
      Provider<RegistrationRequestFactory> provider) {

    this.module = providersModule;
    this.provider = provider;
  }

  public static PcpEventSource provideTransport(ProvidersModule instance, RegistrationRequestFactory registrationRequestFactory) {

    // Throws NullPointerException rather than passing on a null from the module.
    return Preconditions.checkNotNull(
        instance.provideTransport(registrationRequestFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PcpEventSource get() {

    // The provider is resolved on every call; sharing depends on its scope.
    return provideTransport(module, provider.get());
  }

  public static ProvidesTransportFactory create(ProvidersModule providersModule, Provider<RegistrationRequestFactory> provider) {

    return new ProvidesTransportFactory(providersModule, provider);
  }
}
