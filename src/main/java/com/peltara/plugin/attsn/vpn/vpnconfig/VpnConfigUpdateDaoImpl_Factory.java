/*
 * Builds VpnConfigUpdateDaoImpl objects for injection from six providers, one per constructor
 * argument. Each get() resolves all six and passes them positionally to the constructor, so every
 * call creates a new DAO. The REST client, exclusion list store, connection source, VPN
 * operations, Gson serializer and logger are shared between DAOs only where the providers
 * themselves return shared objects.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig;

import com.peltara.restclient.RestClient;
import org.slf4j.Logger;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.di.ExclusionListStore;

public final class VpnConfigUpdateDaoImpl_Factory implements dagger.internal.Factory<VpnConfigUpdateDaoImpl> {
  private final javax.inject.Provider<RestClient> restClientProvider;

  /**
   * This provider yields an ExclusionListStore, and that store is what the DAO's second
   * constructor argument receives.
   */
  private final javax.inject.Provider<ExclusionListStore> vpnStoreProvider;

  private final javax.inject.Provider<VpnConnectionSource> vpnConnectionSourceProvider;

  private final javax.inject.Provider<VpnOperations> vpnOperationsProvider;

  private final javax.inject.Provider<com.google.gson.Gson> serializerProvider;

  private final javax.inject.Provider<Logger> loggerProvider;

  public VpnConfigUpdateDaoImpl_Factory(
      javax.inject.Provider<RestClient> restClientProvider,
      javax.inject.Provider<ExclusionListStore> vpnStoreProvider,
      javax.inject.Provider<VpnConnectionSource> vpnConnectionSourceProvider,
      javax.inject.Provider<VpnOperations> vpnOperationsProvider,
      javax.inject.Provider<com.google.gson.Gson> serializerProvider,
      javax.inject.Provider<Logger> loggerProvider) {
    this.restClientProvider = restClientProvider;
    this.vpnStoreProvider = vpnStoreProvider;
    this.vpnConnectionSourceProvider = vpnConnectionSourceProvider;
    this.vpnOperationsProvider = vpnOperationsProvider;
    this.serializerProvider = serializerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VpnConfigUpdateDaoImpl get() {
    // Every provider is asked again on each call. This factory caches nothing, so repeated get()
    // calls give distinct DAOs.
    return new VpnConfigUpdateDaoImpl(
        restClientProvider.get(),
        vpnStoreProvider.get(),
        vpnConnectionSourceProvider.get(),
        vpnOperationsProvider.get(),
        serializerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same six providers in the same order.
   * Nothing is resolved until get() is called.
   */
  public static VpnConfigUpdateDaoImpl_Factory create(
      javax.inject.Provider<RestClient> restClientProvider,
      javax.inject.Provider<ExclusionListStore> vpnStoreProvider,
      javax.inject.Provider<VpnConnectionSource> vpnConnectionSourceProvider,
      javax.inject.Provider<VpnOperations> vpnOperationsProvider,
      javax.inject.Provider<com.google.gson.Gson> serializerProvider,
      javax.inject.Provider<Logger> loggerProvider) {
    return new VpnConfigUpdateDaoImpl_Factory(
        restClientProvider,
        vpnStoreProvider,
        vpnConnectionSourceProvider,
        vpnOperationsProvider,
        serializerProvider,
        loggerProvider);
  }
}
