package com.peltara.vpn.core;

import com.peltara.vpn.plugin.core.internal.CertificateValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CertificateValidatorImpl as VpnCertificateValidator through VpnModule2.asVpnState.
 */
public final class VpnModuleProvidesCertificateValidatorFactory implements Factory<VpnCertificateValidator> {
  private final VpnModule2 module;

  private final Provider<CertificateValidatorImpl> validatorProvider;

  public VpnModuleProvidesCertificateValidatorFactory(VpnModule2 module,
      Provider<CertificateValidatorImpl> validatorProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
  }

  public static VpnModuleProvidesCertificateValidatorFactory create(VpnModule2 module,
      Provider<CertificateValidatorImpl> validatorProvider) {
    return new VpnModuleProvidesCertificateValidatorFactory(module, validatorProvider);
  }

  public static VpnCertificateValidator provideCertificateValidator(VpnModule2 instance,
      CertificateValidatorImpl vpnCertificateValidator) {
    // The module returns its argument, so this throws NullPointerException only when the injected
    // validator is null.
    return Preconditions.checkNotNull(instance.asVpnState(vpnCertificateValidator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VpnCertificateValidator get() {
    // Each call resolves the provider again and does no caching of its own.
    return provideCertificateValidator(module, validatorProvider.get());
  }
}
