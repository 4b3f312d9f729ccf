/*
 * Dagger factory for PaymentApi: each get() pulls a RestClientProvider and a ConnectivityHelper
 * from the held providers and builds a new PaymentApi from them, in that order.
 */
package com.peltara.billing.plan.store;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentApiFactory implements Factory<PaymentApi> {
  private final Provider<RestClientProvider> restClientProvider;

  private final Provider<ConnectivityHelper> appInfoProvider;

  public PaymentApiFactory(
      Provider<RestClientProvider> restClientProvider,
      Provider<ConnectivityHelper> appInfoProvider) {
    this.restClientProvider = restClientProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PaymentApi get() {
    return new PaymentApi(restClientProvider.get(), appInfoProvider.get());
  }

  /**
   * Only wraps the providers; no instance is created until get() runs, so the providers decide
   * whether instances are reused.
   */
  public static PaymentApiFactory create(
      Provider<RestClientProvider> restClientProvider,
      Provider<ConnectivityHelper> appInfoProvider) {
    return new PaymentApiFactory(restClientProvider, appInfoProvider);
  }
}
