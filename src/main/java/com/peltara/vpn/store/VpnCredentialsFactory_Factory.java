/*
 * Builds a VpnCredentialsFactory from ComponentSettings and a CertLogger. Each get() pulls both
 * from their providers and constructs a new factory, so nothing is cached here; sharing one
 * instance would need scoping where this factory is used.
 */
package com.peltara.vpn.store;

import com.peltara.components.ComponentSettings;
import com.peltara.vpn.cert.logging.api.CertLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnCredentialsFactory_Factory implements Factory<VpnCredentialsFactory> {
  private final Provider<ComponentSettings> componentSettingsProvider;

  private final Provider<CertLogger> certLoggerProvider;

  public VpnCredentialsFactory_Factory(
      Provider<ComponentSettings> componentSettingsProvider,
      Provider<CertLogger> certLoggerProvider) {
    this.componentSettingsProvider = componentSettingsProvider;
    this.certLoggerProvider = certLoggerProvider;
  }

  @Override
  public VpnCredentialsFactory get() {
    return new VpnCredentialsFactory(componentSettingsProvider.get(), certLoggerProvider.get());
  }

  public static VpnCredentialsFactory_Factory create(
      Provider<ComponentSettings> componentSettingsProvider,
      Provider<CertLogger> certLoggerProvider) {
    return new VpnCredentialsFactory_Factory(componentSettingsProvider, certLoggerProvider);
  }
}
