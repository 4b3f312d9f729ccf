package com.peltara.plugin.attsn.vpn.vpnconfig;

import com.peltara.restclient.RestClient;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.store.VpnStore;

/**
 * Keeps only providers, so every get() builds a new VpnConfigUpdateDaoImpl and asks each provider
 * again; nothing is cached at this level.
 */
public final class VpnConfigUpdateDaoImpl_Factory implements d.c.Factory<VpnConfigUpdateDaoImpl> {
  private final g.a.Provider<RestClient> restClientProvider;

  private final g.a.Provider<VpnStore> vpnStoreProvider;

  private final g.a.Provider<VpnConnectionSource> vpnConnectionSourceProvider;

  private final g.a.Provider<VpnOperations> vpnOperationsProvider;

  private final g.a.Provider<c.d.c.e_2> serializerProvider;

  private final g.a.Provider<Logger> loggerProvider;

  public VpnConfigUpdateDaoImpl_Factory(
      g.a.Provider<RestClient> restClientProvider,
      g.a.Provider<VpnStore> vpnStoreProvider,
      g.a.Provider<VpnConnectionSource> vpnConnectionSourceProvider,
      g.a.Provider<VpnOperations> vpnOperationsProvider,
      g.a.Provider<c.d.c.e_2> serializerProvider,
      g.a.Provider<Logger> loggerProvider) {
    this.restClientProvider = restClientProvider;
    this.vpnStoreProvider = vpnStoreProvider;
    this.vpnConnectionSourceProvider = vpnConnectionSourceProvider;
    this.vpnOperationsProvider = vpnOperationsProvider;
    this.serializerProvider = serializerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VpnConfigUpdateDaoImpl get() {
    // Arguments follow VpnConfigUpdateDaoImpl's constructor order, and each provider is queried
    // exactly once per call.
    return new VpnConfigUpdateDaoImpl(
        restClientProvider.get(),
        vpnStoreProvider.get(),
        vpnConnectionSourceProvider.get(),
        vpnOperationsProvider.get(),
        serializerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() is called.
   */
  public static VpnConfigUpdateDaoImpl_Factory create(
      g.a.Provider<RestClient> restClientProvider,
      g.a.Provider<VpnStore> vpnStoreProvider,
      g.a.Provider<VpnConnectionSource> vpnConnectionSourceProvider,
      g.a.Provider<VpnOperations> vpnOperationsProvider,
      g.a.Provider<c.d.c.e_2> serializerProvider,
      g.a.Provider<Logger> loggerProvider) {
    return new VpnConfigUpdateDaoImpl_Factory(
        restClientProvider,
        vpnStoreProvider,
        vpnConnectionSourceProvider,
        vpnOperationsProvider,
        serializerProvider,
        loggerProvider);
  }
}
