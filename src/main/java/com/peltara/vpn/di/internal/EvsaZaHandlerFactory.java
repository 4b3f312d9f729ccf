/*
 * Dagger factory that produces an EvsaZaHandler from six injected providers. The constructor and
 * the static create() only store the providers. Each get() call pulls one value from every
 * provider and builds a new handler with them. The factory keeps no other state, so whether two
 * handlers share a dependency depends only on what each Provider hands back.
 */
package com.peltara.vpn.di.internal;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTaskContract;
import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

/**
 * Dagger factory for EvsaZaHandler. Every get() resolves all six providers again and passes the
 * results in field order.
 */
public final class EvsaZaHandlerFactory implements Factory<EvsaZaHandler> {
  private final Provider<RestClientProvider> restClientProvider;

  private final Provider<ConnectivityHelper> connectivityHelperProvider;

  /**
   * Supplies a VpnProfileRepository, the same type VpnProfileRepositoryFactory builds over a
   * SecureStore.
   */
  private final Provider<VpnProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the Observable<Void> handed to EvsaZaHandler as its fourth argument.
   */
  private final Provider<Observable<Void>> observableProvider;

  /**
   * Supplies a CertificateValidator, the same type VpnProfileManager uses to test cached
   * certificates for expiry.
   */
  private final Provider<CertificateValidator> validatorProvider;

  private final Provider<VpnProfileFailureTaskContract> profileFailureProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public EvsaZaHandlerFactory(Provider<RestClientProvider> restClientProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<VpnProfileRepository> profileRepositoryProvider,
      Provider<Observable<Void>> observableProvider,
      Provider<CertificateValidator> validatorProvider,
      Provider<VpnProfileFailureTaskContract> profileFailureProvider) {
    this.restClientProvider = restClientProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.observableProvider = observableProvider;
    this.validatorProvider = validatorProvider;
    this.profileFailureProvider = profileFailureProvider;
  }

  @Override
  public EvsaZaHandler get() {
    // The argument order must match the EvsaZaHandler constructor: rest client, connectivity,
    // repository, Observable, validator, failure task.
    return new EvsaZaHandler(restClientProvider.get(), connectivityHelperProvider.get(), profileRepositoryProvider.get(), observableProvider.get(), validatorProvider.get(), profileFailureProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; the providers stay unresolved.
   */
  public static EvsaZaHandlerFactory create(Provider<RestClientProvider> restClientProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<VpnProfileRepository> profileRepositoryProvider,
      Provider<Observable<Void>> observableProvider,
      Provider<CertificateValidator> validatorProvider,
      Provider<VpnProfileFailureTaskContract> profileFailureProvider) {
    return new EvsaZaHandlerFactory(restClientProvider, connectivityHelperProvider, profileRepositoryProvider, observableProvider, validatorProvider, profileFailureProvider);
  }
}
