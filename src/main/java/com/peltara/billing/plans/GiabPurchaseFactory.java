/*
 * Dagger factory for one ApplicationOnCreateListener entry. A PurchaseAcknowledger is resolved on
 * each get() and returned through the module's provideGiabPurchase method.
 */
package com.peltara.billing.plans;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.billing.android.giab.PurchaseAcknowledger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GiabPurchaseFactory implements Factory<ApplicationOnCreateListener> {
  private final BillingProvidersModule module;

  private final Provider<PurchaseAcknowledger> provider;

  public GiabPurchaseFactory(BillingProvidersModule module,
      Provider<PurchaseAcknowledger> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideGiabPurchase(module, provider.get());
  }

  public static GiabPurchaseFactory create(BillingProvidersModule module,
      Provider<PurchaseAcknowledger> provider) {
    return new GiabPurchaseFactory(module, provider);
  }

  public static ApplicationOnCreateListener provideGiabPurchase(BillingProvidersModule module,
      PurchaseAcknowledger purchaseAcknowledger) {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // rather than letting null into the listener set.
    return Preconditions.checkNotNull(module.provideGiabPurchase(purchaseAcknowledger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
