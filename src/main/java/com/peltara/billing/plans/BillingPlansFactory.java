/*
 * Passes the RedeemServiceImpl from its provider to the module's provideBillingPlans method on
 * each get(). The module returns that object as the RedeemService interface.
 */
package com.peltara.billing.plans;

import com.peltara.billing.redeem.prefs.RedeemServiceImpl;
import com.peltara.billing.redeem.state.RedeemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RedeemService, which the module satisfies with RedeemServiceImpl.
 */
public final class BillingPlansFactory implements Factory<RedeemService> {
  private final BillingProvidersModule module;

  private final Provider<RedeemServiceImpl> provider;

  public BillingPlansFactory(BillingProvidersModule module,
      Provider<RedeemServiceImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RedeemService get() {
    return provideBillingPlans(module, provider.get());
  }

  public static BillingPlansFactory create(BillingProvidersModule module,
      Provider<RedeemServiceImpl> provider) {
    return new BillingPlansFactory(module, provider);
  }

  public static RedeemService provideBillingPlans(BillingProvidersModule module,
      RedeemServiceImpl billingPlansStore) {
    // A null result from the module is turned into a NullPointerException carrying this message.
    // The static method can also be called directly with an already resolved RedeemServiceImpl.
    return Preconditions.checkNotNull(module.provideBillingPlans(billingPlansStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
