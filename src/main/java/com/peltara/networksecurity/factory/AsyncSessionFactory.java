/*
 * Supplies a greenDAO AsyncSession on demand: get() pulls a DaoSession from the injected provider
 * and hands it, with the module, to the static provideAsyncSession. That method calls the module's
 * provideAsyncSession and rejects a null result.
 */
package com.peltara.networksecurity.factory;

import com.peltara.plugin.network.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AsyncSessionFactory implements Factory<de.greenrobot.dao.async.AsyncSession> {
  private final NetworkSecurityModule module;
  private final Provider<DaoSession> session;

  public AsyncSessionFactory(NetworkSecurityModule module, Provider<DaoSession> session) {
    this.module = module;
    this.session = session;
  }

  @Override
  public de.greenrobot.dao.async.AsyncSession get() {
    // The DaoSession is fetched again on every get(), so whether sessions are shared depends on
    // the provider passed in.
    return AsyncSessionFactory.provideAsyncSession(module, session.get());
  }

  public static AsyncSessionFactory create(NetworkSecurityModule module,
                                        Provider<DaoSession> session) {
    return new AsyncSessionFactory(module, session);
  }

  public static de.greenrobot.dao.async.AsyncSession provideAsyncSession(NetworkSecurityModule instance,
                                                             DaoSession session) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideAsyncSession(session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
