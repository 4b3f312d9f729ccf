/*
 * Stateless Dagger factory shared as one static instance; each get() still returns a new encoder,
 * since the encoder needs no dependencies.
 */
package com.peltara.registration.impl;

import dagger.internal.Factory;

public final class PinValidationJsonEncoderFactory implements Factory<PinValidationJsonEncoder> {
  private static final PinValidationJsonEncoderFactory INSTANCE = new PinValidationJsonEncoderFactory();

  @Override
  public PinValidationJsonEncoder get() {
    return new PinValidationJsonEncoder();
  }

  public static PinValidationJsonEncoderFactory getInstance() {
    return INSTANCE;
  }
}
