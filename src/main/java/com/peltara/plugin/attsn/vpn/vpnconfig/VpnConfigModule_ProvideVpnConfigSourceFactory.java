/*
 * Binds VpnConfigSource to VpnConfigUpdateDaoImpl. get() resolves one DAO from its provider and
 * routes it through proxyProvideVpnConfigSource. That method passes the DAO to the module's
 * provideVpnConfigUpdateDao and then returns the DAO object itself as the source.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig;

import com.peltara.vpn.config.VpnConfigSource;

public final class VpnConfigModule_ProvideVpnConfigSourceFactory implements dagger.internal.Factory<VpnConfigSource> {

  private final VpnConfigModule module;

  private final javax.inject.Provider<VpnConfigUpdateDaoImpl> vpnConfigUpdateDaoImplProvider;

  public VpnConfigModule_ProvideVpnConfigSourceFactory(VpnConfigModule module,
      javax.inject.Provider<VpnConfigUpdateDaoImpl> vpnConfigUpdateDaoImplProvider) {
    this.module = module;
    this.vpnConfigUpdateDaoImplProvider = vpnConfigUpdateDaoImplProvider;
  }

  @Override
  public VpnConfigSource get() {
    return proxyProvideVpnConfigSource(module, vpnConfigUpdateDaoImplProvider.get());
  }

  public static VpnConfigModule_ProvideVpnConfigSourceFactory create(VpnConfigModule module,
      javax.inject.Provider<VpnConfigUpdateDaoImpl> vpnConfigUpdateDaoImplProvider) {
    return new VpnConfigModule_ProvideVpnConfigSourceFactory(module, vpnConfigUpdateDaoImplProvider);
  }

  public static VpnConfigSource proxyProvideVpnConfigSource(VpnConfigModule instance,
      VpnConfigUpdateDaoImpl vpnConfigUpdateDaoImpl) {
    instance.provideVpnConfigUpdateDao(vpnConfigUpdateDaoImpl);
    // Throws NullPointerException with this message when the provider gave null, so consumers of
    // VpnConfigSource never receive null. The check runs after the module call, so the module sees
    // the value first.
    dagger.internal.Preconditions.checkNotNull(vpnConfigUpdateDaoImpl, "Cannot return null from a non-@Nullable @Provides method");
    return vpnConfigUpdateDaoImpl;
  }
}
