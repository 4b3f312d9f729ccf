/*
 * Exposes ProvidersModule.provideRegistrationParametersSource as a Dagger Factory. get() takes a
 * RegistrationParametersProvider from the held provider and passes it through the module, which
 * returns it unchanged typed as a RegistrationParametersSource. Both get() and the static method
 * throw NullPointerException if the module hands back null.
 */
package com.peltara.di2;

import com.peltara.pcp.feature.RegistrationParametersSource;
import com.peltara.l.registration.RegistrationParametersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesRegistrationParametersSourceFactory implements Factory<RegistrationParametersSource> {
  private final ProvidersModule module;
  private final Provider<RegistrationParametersProvider> provider;

  public ProvidesRegistrationParametersSourceFactory(
      ProvidersModule providersModule,
      Provider<RegistrationParametersProvider> provider) {

    this.module = providersModule;
    this.provider = provider;
  }

  public static RegistrationParametersSource provideRegistrationParametersSource(ProvidersModule instance, RegistrationParametersProvider registrationParametersProvider) {

    return Preconditions.checkNotNull(
        instance.provideRegistrationParametersSource(registrationParametersProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is memoised here: every call asks the provider again and re-runs the module method, so
   * identity follows the Provider.
   */
  @Override
  public RegistrationParametersSource get() {

    return provideRegistrationParametersSource(module, provider.get());
  }

  public static ProvidesRegistrationParametersSourceFactory create(
      ProvidersModule providersModule,
      Provider<RegistrationParametersProvider> provider) {
    return new ProvidesRegistrationParametersSourceFactory(providersModule, provider);
  }
}
