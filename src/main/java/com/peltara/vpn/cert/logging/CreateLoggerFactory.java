/*
 * Dagger Factory for the SLF4J Logger: get asks CertLoggerModule.createLogger for it and turns a
 * null result into a NullPointerException.
 */
package com.peltara.vpn.cert.logging;

import org.slf4j.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateLoggerFactory implements Factory<Logger> {
  private final CertLoggerModule module;

  public CreateLoggerFactory(CertLoggerModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    // Nothing is cached here; each get calls createLogger again.
    return provideLogger(module);
  }

  public static CreateLoggerFactory create(CertLoggerModule module) {
    return new CreateLoggerFactory(module);
  }

  public static Logger provideLogger(CertLoggerModule instance) {
    return Preconditions.checkNotNull(instance.createLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
