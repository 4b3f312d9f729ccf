/*
 * Dagger Factory that takes a Logger from its provider and constructs a VpnCertLoggerImpl with it.
 */
package com.peltara.vpn.cert.logging.impl;

import org.slf4j.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VpnCertLoggerFactory implements Factory<VpnCertLoggerImpl> {
  private final Provider<Logger> loggerProvider;

  public VpnCertLoggerFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VpnCertLoggerImpl get() {
    // Each call creates a new VpnCertLoggerImpl, and this factory keeps no instance.
    return new VpnCertLoggerImpl(loggerProvider.get());
  }

  public static VpnCertLoggerFactory create(Provider<Logger> loggerProvider) {
    return new VpnCertLoggerFactory(loggerProvider);
  }
}
