/*
 * Dagger factory for one ApplicationOnCreateListener entry. It resolves a PurchaseStorage on each
 * get() and passes it through the module's provideGiabSubscription method.
 */
package com.peltara.billing.plans;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.billing.android.giab.PurchaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GiabSubscriptionFactory implements Factory<ApplicationOnCreateListener> {
  private final BillingProvidersModule module;

  private final Provider<PurchaseStorage> provider;

  public GiabSubscriptionFactory(BillingProvidersModule module,
      Provider<PurchaseStorage> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideGiabSubscription(module, provider.get());
  }

  public static GiabSubscriptionFactory create(BillingProvidersModule module,
      Provider<PurchaseStorage> provider) {
    return new GiabSubscriptionFactory(module, provider);
  }

  public static ApplicationOnCreateListener provideGiabSubscription(BillingProvidersModule module,
      PurchaseStorage purchaseStorage) {
    // The module returns the PurchaseStorage unchanged. A null here surfaces as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGiabSubscription(purchaseStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
