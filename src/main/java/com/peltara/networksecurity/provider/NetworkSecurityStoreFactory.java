/*
 * Dagger factory that builds a new NetworkSecurityStore from a DaoSession and an AsyncSession on
 * every get call, with no caching.
 */
package com.peltara.networksecurity.provider;

import com.peltara.plugin.network.greendao.DaoSession;

import dagger.internal.Factory;

import de.greenrobot.dao.async.AsyncSession;

import javax.inject.Provider;

public final class NetworkSecurityStoreFactory implements Factory<NetworkSecurityStore> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<de.greenrobot.dao.async.AsyncSession> registryProvider;

  public NetworkSecurityStoreFactory(Provider<DaoSession> daoSessionProvider,
      Provider<de.greenrobot.dao.async.AsyncSession> registryProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public NetworkSecurityStore get() {
    // Constructing the store sets it as the listener of the supplied AsyncSession, so each call
    // points that session's listener at the new store.
    return new NetworkSecurityStore(daoSessionProvider.get(), registryProvider.get());
  }

  public static NetworkSecurityStoreFactory create(Provider<DaoSession> daoSessionProvider,
      Provider<de.greenrobot.dao.async.AsyncSession> registryProvider) {
    return new NetworkSecurityStoreFactory(daoSessionProvider, registryProvider);
  }
}
