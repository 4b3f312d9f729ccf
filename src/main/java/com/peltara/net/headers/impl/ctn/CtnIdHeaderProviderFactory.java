/*
 * Dagger factory that creates a new CtnIdHeaderProvider on each get() from the membership provider
 * and the client id source provider.
 */
package com.peltara.net.headers.impl.ctn;

import com.peltara.app.membership.GroupMembership;
import com.peltara.snap.token.client.ClientIdSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CtnIdHeaderProviderFactory implements Factory<CtnIdHeaderProvider> {
  private final Provider<GroupMembership> featureProvider;

  private final Provider<ClientIdSource> ctnIdStoreProvider;

  public CtnIdHeaderProviderFactory(Provider<GroupMembership> featureProvider,
      Provider<ClientIdSource> ctnIdStoreProvider) {
    this.featureProvider = featureProvider;
    this.ctnIdStoreProvider = ctnIdStoreProvider;
  }

  @Override
  public CtnIdHeaderProvider get() {
    // Both providers are queried on every call. The argument order follows the constructor:
    // membership first, then the client id source.
    return new CtnIdHeaderProvider(featureProvider.get(), ctnIdStoreProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static CtnIdHeaderProviderFactory create(Provider<GroupMembership> featureProvider,
      Provider<ClientIdSource> ctnIdStoreProvider) {
    return new CtnIdHeaderProviderFactory(featureProvider, ctnIdStoreProvider);
  }
}
