/*
 * Holds the provision methods for the network-security graph. They supply a private
 * SharedPreferences file, a greenDAO DaoSession over a writable SQLite database, its AsyncSession
 * and a ProbingController. Several bindings return their argument unchanged so a concrete class
 * can be injected under an interface.
 */
package com.peltara.networksecurity.factory;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.networksecurity.network.NetworkSecurityGate;
import com.peltara.plugin.network.greendao.DaoMaster;
import com.peltara.plugin.network.greendao.DaoSession;
import com.peltara.plugin.network.greendao.GreenDaoOpenHelper;
import com.peltara.plugin.network.internal.config.DefaultMitmConfigProvider;
import com.peltara.plugin.network.internal.config.MitmConfigProvider;
import com.peltara.plugin.network.internal.config.MitmConfigRequestScheduler;
import com.peltara.plugin.network.internal.config.MitmConfigScheduler;
import com.peltara.plugin.network.internal.config.MitmConfigNetworkSource;
import com.peltara.probing.ProbeCallback;
import com.peltara.probing.ProbingController;
import com.peltara.probing.ProbingControllerFactory;
import com.peltara.targeting.mode.MitmConfigSource;

/**
 * {@code NetworkSecurityModule} defines module definitions related to the network security plugin
 */
public class NetworkSecurityModule {
  /**
   * Provides shared preferences
   *
   * @param application Application context
   * @return Shared preferences
   */
  public SharedPreferences providePreferences(Application application) {
    return application.getSharedPreferences("mitm_config_data", Context.MODE_PRIVATE);
  }

  /**
   * Each call builds a new helper, opens the writable database and starts a new session, so any
   * sharing depends on how the caller scopes it.
   */
  public DaoSession provideDaoSession(Application application) {
    SQLiteDatabase writableDatabase = new GreenDaoOpenHelper(application, "network_connections.db", null)
        .getWritableDatabase();
    return new DaoMaster(writableDatabase).newSession();
  }

  /**
   * The controller comes from a new ProbingControllerFactory built on the application each time.
   */
  public ProbingController provideNetworkFeature(Application application) {
    return new ProbingControllerFactory(application).createController();
  }

  /**
   * The async session is started from the given DaoSession and so works against that session's
   * database.
   */
  public de.greenrobot.dao.async.AsyncSession provideAsyncSession(DaoSession daoSession) {
    return daoSession.startAsyncSession();
  }

  public MitmConfigProvider bindMitmConfigProvider(DefaultMitmConfigProvider configProvider) {
    return configProvider;
  }

  public MitmConfigScheduler bindConfigScheduler(MitmConfigRequestScheduler scheduler) {
    return scheduler;
  }

  /**
   * The NetworkSecurityStore class backs both this ProbeCallback and the NetworkSecurityGate
   * below; whether they are one instance depends on how the store is provided.
   */
  public ProbeCallback bindConfigSource(NetworkSecurityStore networkSecurityStore) {
    return networkSecurityStore;
  }

  public MitmConfigSource bindConfigRequestHandler(MitmConfigNetworkSource networkConfigRequestHandler) {
    return networkConfigRequestHandler;
  }

  public NetworkSecurityGate bindNetworkSecurityGate(NetworkSecurityStore gate) {
    return gate;
  }
}
