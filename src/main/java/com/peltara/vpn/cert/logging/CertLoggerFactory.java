/*
 * Dagger Factory that yields a CertLogger. Each get obtains a VpnCertLoggerImpl from its provider
 * and hands it to the module's bindCertLogger, which returns it unchanged.
 */
package com.peltara.vpn.cert.logging;

import com.peltara.vpn.cert.logging.api.CertLogger;
import com.peltara.vpn.cert.logging.impl.VpnCertLoggerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertLoggerFactory implements Factory<CertLogger> {
  private final CertLoggerModule module;

  private final Provider<VpnCertLoggerImpl> providerProvider;

  public CertLoggerFactory(CertLoggerModule module, Provider<VpnCertLoggerImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CertLogger get() {
    return provideCertLogger(module, providerProvider.get());
  }

  public static CertLoggerFactory create(CertLoggerModule module,
      Provider<VpnCertLoggerImpl> providerProvider) {
    return new CertLoggerFactory(module, providerProvider);
  }

  public static CertLogger provideCertLogger(CertLoggerModule instance, VpnCertLoggerImpl provider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so consumers never receive a null logger.
    return Preconditions.checkNotNull(instance.bindCertLogger(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
