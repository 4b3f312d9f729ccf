/*
 * Wraps ProvidersModule.providePcpEventSource as a Dagger Factory. get() pulls a
 * RegistrationRequestFactory from the held provider, and the module returns that same object typed
 * as a PcpEventSource. The static method allows a direct call without a factory and throws
 * NullPointerException on a null result.
 */
package com.peltara.di2;

import com.peltara.pcp.event.PcpEventSource;
import com.peltara.l.registration.RegistrationRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesPcpEventSourceFactory implements Factory<PcpEventSource> {
  private final ProvidersModule module;
  private final Provider<RegistrationRequestFactory> provider;

  public ProvidesPcpEventSourceFactory(
      ProvidersModule providersModule,
      Provider<RegistrationRequestFactory> provider) {

    this.module = providersModule;
    this.provider = provider;
  }

  public static PcpEventSource providePcpEventSource(ProvidersModule instance, RegistrationRequestFactory registrationRequestFactory) {

    return Preconditions.checkNotNull(
        instance.providePcpEventSource(registrationRequestFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the upstream provider afresh on each call rather than storing the result.
   */
  @Override
  public PcpEventSource get() {

    return providePcpEventSource(module, provider.get());
  }

  public static ProvidesPcpEventSourceFactory create(ProvidersModule providersModule, Provider<RegistrationRequestFactory> provider) {

    return new ProvidesPcpEventSourceFactory(providersModule, provider);
  }
}
