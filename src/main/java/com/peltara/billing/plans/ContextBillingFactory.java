/*
 * Dagger factory that builds a new ContextBilling from the Context provider on every get() call.
 * The static create() wraps a provider without resolving it.
 */
package com.peltara.billing.plans;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBillingFactory implements Factory<ContextBilling> {
  private final Provider<Context> contextProvider;

  public ContextBillingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextBilling get() {
    return new ContextBilling(contextProvider.get());
  }

  public static ContextBillingFactory create(Provider<Context> contextProvider) {
    return new ContextBillingFactory(contextProvider);
  }
}
