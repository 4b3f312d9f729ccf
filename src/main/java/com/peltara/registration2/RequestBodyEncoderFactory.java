/*
 * Bridges PushTokensSerializer to consumers of RequestBodyEncoder through
 * RegistrationBindings.provideRequestBodyEncoder, which returns its argument unchanged.
 */
package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.peltara.snap.PushTokensSerializer;

/**
 * Each get() resolves the PushTokensSerializer from the provider and returns it as the
 * RequestBodyEncoder; nothing is cached.
 */
@SuppressWarnings("unchecked")
public final class RequestBodyEncoderFactory implements Factory<RequestBodyEncoder> {
  private final RegistrationBindings module;
  private final Provider<PushTokensSerializer> delegateProvider;

  public RequestBodyEncoderFactory(RegistrationBindings module, Provider<PushTokensSerializer> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public RequestBodyEncoder get() {
    return provideRequestBodyEncoder(module, delegateProvider.get());
  }

  /**
   * Static creator with the same effect as calling the constructor.
   */
  public static RequestBodyEncoderFactory create(RegistrationBindings module, Provider<PushTokensSerializer> delegateProvider) {
    return new RequestBodyEncoderFactory(module, delegateProvider);
  }

  /**
   * Static, so it can be called without a factory instance. checkNotNull throws
   * NullPointerException with this message if the bindings return null.
   */
  public static RequestBodyEncoder provideRequestBodyEncoder(RegistrationBindings instance, PushTokensSerializer delegate) {
    return Preconditions.checkNotNull(instance.provideRequestBodyEncoder(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
