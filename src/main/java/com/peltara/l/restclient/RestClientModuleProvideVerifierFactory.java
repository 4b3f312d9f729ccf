/*
 * Supplies the CertificateVerifierFactory binding by resolving the Application and passing it
 * through RestClientModule.provideCertificateVerifierFactory.
 */
package com.peltara.l.restclient;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestClientModuleProvideVerifierFactory
    implements Factory<CertificateVerifierFactory> {
  private final RestClientModule module;

  private final Provider<Application> applicationProvider;

  public RestClientModuleProvideVerifierFactory(
      RestClientModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static RestClientModuleProvideVerifierFactory create(
      RestClientModule module,
      Provider<Application> applicationProvider) {
    return new RestClientModuleProvideVerifierFactory(module, applicationProvider);
  }

  /**
   * Each call yields a new factory object that captures the given Application; a null result would
   * make checkNotNull throw with this message.
   */
  public static CertificateVerifierFactory provideCertificateVerifierFactory(
      RestClientModule module,
      Application application) {
    return Preconditions.checkNotNull(
        module.provideCertificateVerifierFactory(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the Application on each call; the certificate is supplied later, with each create
   * call on the returned factory.
   */
  @Override
  public CertificateVerifierFactory get() {
    return provideCertificateVerifierFactory(module, applicationProvider.get());
  }
}
