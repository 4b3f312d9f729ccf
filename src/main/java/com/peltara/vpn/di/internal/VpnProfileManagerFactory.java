/*
 * Dagger factory that builds a new VpnProfileManager on each get() from a profile repository, a
 * VpnProfileGateway and a CertificateValidator. Nothing is cached here.
 */
package com.peltara.vpn.di.internal;

import com.peltara.vpn.core.VpnProfileGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnProfileManagerFactory implements Factory<VpnProfileManager> {
  /**
   * Supplies the repository whose cache VpnProfileManager.fetchProfile() clears and
   * isCachedCertificateExpired() reads.
   */
  private final Provider<VpnProfileRepository> storeProvider;

  private final Provider<VpnProfileGateway> profileServiceProvider;

  private final Provider<CertificateValidator> validatorProvider;

  public VpnProfileManagerFactory(Provider<VpnProfileRepository> storeProvider,
      Provider<VpnProfileGateway> profileServiceProvider,
      Provider<CertificateValidator> validatorProvider) {
    this.storeProvider = storeProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public VpnProfileManager get() {
    // The arguments follow the VpnProfileManager constructor order: repository, gateway,
    // validator.
    return new VpnProfileManager(storeProvider.get(), profileServiceProvider.get(), validatorProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; the providers are resolved only in
   * get().
   */
  public static VpnProfileManagerFactory create(Provider<VpnProfileRepository> storeProvider,
      Provider<VpnProfileGateway> profileServiceProvider,
      Provider<CertificateValidator> validatorProvider) {
    return new VpnProfileManagerFactory(storeProvider, profileServiceProvider, validatorProvider);
  }
}
