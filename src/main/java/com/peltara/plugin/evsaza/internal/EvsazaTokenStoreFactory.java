/*
 * Builds EvsazaCommandSource from shared preferences, a pending request queue, a retry policy and
 * secure preferences, each fetched from its provider when get() runs. It keeps no state beyond the
 * four providers, so one factory can serve any number of callers.
 */
package com.peltara.plugin.evsaza.internal;

import android.content.SharedPreferences;

import com.peltara.cache.SecurePreferences;
import com.peltara.pendingqueue.PendingRequestQueue;
import com.peltara.restclient.RetryPolicy;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the EvsazaCommandSource that the reset handler and the synchronizer hold as their
 * token store, with a new one on each get().
 */
public final class EvsazaTokenStoreFactory implements Factory<EvsazaCommandSource> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<PendingRequestQueue> storeProvider;

  private final Provider<RetryPolicy> retryPolicyProvider;

  private final Provider<SecurePreferences> clientProvider;

  public EvsazaTokenStoreFactory(Provider<SharedPreferences> prefsProvider,
      Provider<PendingRequestQueue> storeProvider, Provider<RetryPolicy> retryPolicyProvider,
      Provider<SecurePreferences> clientProvider) {
    this.prefsProvider = prefsProvider;
    this.storeProvider = storeProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public EvsazaCommandSource get() {
    // Nothing here caches the result, so two get() calls return two separate stores.
    return new EvsazaCommandSource(prefsProvider.get(), storeProvider.get(), retryPolicyProvider.get(), clientProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same four providers in the same order.
   */
  public static EvsazaTokenStoreFactory create(Provider<SharedPreferences> prefsProvider,
      Provider<PendingRequestQueue> storeProvider, Provider<RetryPolicy> retryPolicyProvider,
      Provider<SecurePreferences> clientProvider) {
    return new EvsazaTokenStoreFactory(prefsProvider, storeProvider, retryPolicyProvider, clientProvider);
  }
}
