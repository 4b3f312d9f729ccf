/*
 * Dagger factory that creates a new RegistrationRequestBodyEncoder on every get(), asking both
 * encoder providers for instances at that call.
 */
package com.peltara.registration.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationRequestBodyEncoderFactory implements Factory<RegistrationRequestBodyEncoder> {
  private final Provider<AccountJsonEncoder> accountEncoderProvider;

  private final Provider<PinValidationJsonEncoder> pinEncoderProvider;

  public RegistrationRequestBodyEncoderFactory(Provider<AccountJsonEncoder> accountEncoderProvider, Provider<PinValidationJsonEncoder> pinEncoderProvider) {
    this.accountEncoderProvider = accountEncoderProvider;
    this.pinEncoderProvider = pinEncoderProvider;
  }

  @Override
  public RegistrationRequestBodyEncoder get() {
    // The account encoder is passed first and the pin encoder second, matching the constructor.
    return new RegistrationRequestBodyEncoder(accountEncoderProvider.get(), pinEncoderProvider.get());
  }

  /**
   * Static entry point that only stores the two providers; neither encoder is created until get()
   * runs.
   */
  public static RegistrationRequestBodyEncoderFactory create(Provider<AccountJsonEncoder> accountEncoderProvider, Provider<PinValidationJsonEncoder> pinEncoderProvider) {
    return new RegistrationRequestBodyEncoderFactory(accountEncoderProvider, pinEncoderProvider);
  }
}
