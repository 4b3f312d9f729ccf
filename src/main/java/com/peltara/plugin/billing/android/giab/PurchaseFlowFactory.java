/*
 * Dagger factory that builds a new BillingManager from a Context, an Analytics tracker and a
 * LastPurchaseTokenStore, pulling all three from their providers on each get() call.
 */
package com.peltara.plugin.billing.android.giab;

import android.content.Context;

import com.peltara.analytics2.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseFlowFactory implements Factory<BillingManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<LastPurchaseTokenStore> tokenStoreProvider;

  /**
   * Keeps the providers unresolved; each get() calls all three again.
   */
  public PurchaseFlowFactory(Provider<Context> contextProvider, Provider<Analytics> analyticsProvider, Provider<LastPurchaseTokenStore> tokenStoreProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static PurchaseFlowFactory create(
      Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LastPurchaseTokenStore> tokenStoreProvider) {
    return new PurchaseFlowFactory(contextProvider, analyticsProvider, tokenStoreProvider);
  }

  @Override
  public BillingManager get() {
    // Arguments follow the BillingManager constructor order: context, analytics, token store.
    return new BillingManager(contextProvider.get(), analyticsProvider.get(), tokenStoreProvider.get());
  }
}
