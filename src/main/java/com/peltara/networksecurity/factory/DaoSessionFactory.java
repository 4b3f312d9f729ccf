/*
 * Produces a DaoSession on each get() call. It fetches the Application from its provider and
 * passes it to the module's provideDaoSession, which opens the writable network_connections.db
 * database and starts a new session on it.
 */
package com.peltara.networksecurity.factory;

import android.app.Application;

import com.peltara.plugin.network.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoSessionFactory implements Factory<DaoSession> {
  private final NetworkSecurityModule module;
  private final Provider<Application> application;

  public DaoSessionFactory(NetworkSecurityModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public DaoSession get() {
    return DaoSessionFactory.provideDaoSession(module, this.application.get());
  }

  public static DaoSessionFactory create(NetworkSecurityModule module, Provider<Application> application) {
    return new DaoSessionFactory(module, application);
  }

  public static DaoSession provideDaoSession(NetworkSecurityModule instance,
                                             Application application) {
    // A null session fails fast here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.provideDaoSession(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
