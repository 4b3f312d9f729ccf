/*
 * Dagger factory for the ProfileInfo binding. get() resolves the wifi-data dependency on every
 * call and hands it to the static method, which callers can also invoke directly with objects they
 * already hold.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.di.internal.VpnWifiDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnWifiDataProvider as ProfileInfo through VpnModule.asVpnLocation.
 */
public final class VpnModuleProvidesCertificateProviderFactory implements Factory<ProfileInfo> {
  private final VpnModule module;

  private final Provider<VpnWifiDataProvider> certificateProvider;

  public VpnModuleProvidesCertificateProviderFactory(VpnModule module,
      Provider<VpnWifiDataProvider> certificateProvider) {
    this.module = module;
    this.certificateProvider = certificateProvider;
  }

  public static VpnModuleProvidesCertificateProviderFactory create(VpnModule module,
      Provider<VpnWifiDataProvider> certificateProvider) {
    return new VpnModuleProvidesCertificateProviderFactory(module, certificateProvider);
  }

  public static ProfileInfo provideCertificateProvider(VpnModule instance,
      VpnWifiDataProvider vpnWifiDataProvider) {
    // Preconditions.checkNotNull throws NullPointerException carrying the message below when
    // asVpnLocation returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.asVpnLocation(vpnWifiDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileInfo get() {
    return provideCertificateProvider(module, certificateProvider.get());
  }
}
