/*
 * Dagger factory that supplies a TokenResultSource. Each get() pulls a DispatcherSource from the
 * injected provider and hands it to the module's provideDispatcher, whose result becomes the token
 * result source. The static create and provideTokenResult methods let generated component code
 * build the factory or run the provision step directly, without an instance.
 */
package com.peltara.registration2;

import com.peltara.snap.core.net.api.dispatch.DispatcherSource;
import com.peltara.snap.token.result.TokenResultSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnapTokenFactory implements Factory<TokenResultSource> {
  private final RegistrationModule module;
  private final Provider<DispatcherSource> provider;

  public SnapTokenFactory(RegistrationModule module, Provider<DispatcherSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TokenResultSource get() {
    // Nothing is cached here: every call asks the provider and the module again.
    return provideTokenResult(module, provider.get());
  }

  public static SnapTokenFactory create(RegistrationModule module, Provider<DispatcherSource> provider) {
    return new SnapTokenFactory(module, provider);
  }

  public static TokenResultSource provideTokenResult(RegistrationModule instance, DispatcherSource dispatcherSource) {
    // If the module returns null, throws NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance.provideDispatcher(dispatcherSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
