/*
 * Dagger factory for the VpnCertificateValidator binding. Each get() asks validatorProvider for a
 * CertificateValidator and routes it through the module, so the object handed out is whatever
 * asVpnState returns.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.di.internal.CertificateValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CertificateValidator as VpnCertificateValidator through VpnModule.asVpnState.
 */
public final class VpnModuleProvidesCertificateValidatorFactory implements Factory<VpnCertificateValidator> {
  private final VpnModule module;

  private final Provider<CertificateValidator> validatorProvider;

  public VpnModuleProvidesCertificateValidatorFactory(VpnModule module,
      Provider<CertificateValidator> validatorProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
  }

  public static VpnModuleProvidesCertificateValidatorFactory create(VpnModule module,
      Provider<CertificateValidator> validatorProvider) {
    return new VpnModuleProvidesCertificateValidatorFactory(module, validatorProvider);
  }

  public static VpnCertificateValidator provideCertificateValidator(VpnModule instance,
      CertificateValidator vpnCertificateValidator) {
    // A null from asVpnState becomes a NullPointerException with the message below. A non-null
    // value is returned unchanged, so the module alone decides any wrapping.
    return Preconditions.checkNotNull(instance.asVpnState(vpnCertificateValidator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VpnCertificateValidator get() {
    return provideCertificateValidator(module, validatorProvider.get());
  }
}
