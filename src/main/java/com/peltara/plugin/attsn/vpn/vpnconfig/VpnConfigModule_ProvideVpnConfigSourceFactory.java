package com.peltara.plugin.attsn.vpn.vpnconfig;

import com.peltara.vpn.config.VpnConfigSource;

public final class VpnConfigModule_ProvideVpnConfigSourceFactory implements d.c.Factory<VpnConfigSource> {

  private final VpnConfigModule module;

  private final g.a.Provider<VpnConfigUpdateDaoImpl> vpnConfigUpdateDaoImplProvider;

  public VpnConfigModule_ProvideVpnConfigSourceFactory(VpnConfigModule module,
      g.a.Provider<VpnConfigUpdateDaoImpl> vpnConfigUpdateDaoImplProvider) {
    this.module = module;
    this.vpnConfigUpdateDaoImplProvider = vpnConfigUpdateDaoImplProvider;
  }

  @Override
  public VpnConfigSource get() {
    // A fresh DAO is requested from the provider on every get().
    return proxyProvideVpnConfigSource(module, vpnConfigUpdateDaoImplProvider.get());
  }

  public static VpnConfigModule_ProvideVpnConfigSourceFactory create(VpnConfigModule module,
      g.a.Provider<VpnConfigUpdateDaoImpl> vpnConfigUpdateDaoImplProvider) {
    return new VpnConfigModule_ProvideVpnConfigSourceFactory(module, vpnConfigUpdateDaoImplProvider);
  }

  public static VpnConfigSource proxyProvideVpnConfigSource(VpnConfigModule instance,
      VpnConfigUpdateDaoImpl vpnConfigUpdateDaoImpl) {
    // The module call's result is not used. The VpnConfigUpdateDaoImpl passed in is itself what
    // callers receive as the VpnConfigSource.
    instance.provideVpnConfigUpdateDao(vpnConfigUpdateDaoImpl);
    d.c.Preconditions.checkNotNull(vpnConfigUpdateDaoImpl, "Cannot return null from a non-@Nullable @Provides method");
    return vpnConfigUpdateDaoImpl;
  }
}
