/*
 * Supplies EvsazaResetHandler instances, pairing the Application context and launcher broadcaster
 * it sends through with the EvsazaCommandSource and EvsazaDatastore it clears on stop. The token
 * store comes from its own provider, so the handler clears the same store the synchronizer syncs
 * only when that provider hands back a shared instance; EvsazaTokenStoreFactory by itself builds a
 * new one per call.
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;

import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.evsaza.EvsazaDatastore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new EvsazaResetHandler on each get(); dependencies are resolved from their
 * providers at call time.
 */
public final class EvsazaResetHandlerFactory implements Factory<EvsazaResetHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<AasLauncherBroadcaster> broadcasterProvider;

  private final Provider<EvsazaCommandSource> tokenStoreProvider;

  private final Provider<EvsazaDatastore> datastoreProvider;

  public EvsazaResetHandlerFactory(Provider<Application> applicationProvider,
      Provider<AasLauncherBroadcaster> broadcasterProvider,
      Provider<EvsazaCommandSource> tokenStoreProvider,
      Provider<EvsazaDatastore> datastoreProvider) {
    this.applicationProvider = applicationProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public EvsazaResetHandler get() {
    // Argument order follows the handler constructor: context, broadcaster, token store,
    // datastore.
    return new EvsazaResetHandler(applicationProvider.get(), broadcasterProvider.get(), tokenStoreProvider.get(), datastoreProvider.get());
  }

  public static EvsazaResetHandlerFactory create(Provider<Application> applicationProvider,
      Provider<AasLauncherBroadcaster> broadcasterProvider,
      Provider<EvsazaCommandSource> tokenStoreProvider,
      Provider<EvsazaDatastore> datastoreProvider) {
    return new EvsazaResetHandlerFactory(applicationProvider, broadcasterProvider, tokenStoreProvider, datastoreProvider);
  }
}
