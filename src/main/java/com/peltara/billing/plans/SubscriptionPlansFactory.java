/*
 * Resolves RedeemPreferences from its provider on each get() and hands it to the module's
 * provideSubscriptionPlans method, which returns it as a RedeemStore.
 */
package com.peltara.billing.plans;

import com.peltara.billing.redeem.prefs.RedeemPreferences;
import com.peltara.billing.redeem.state.RedeemStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionPlansFactory implements Factory<RedeemStore> {
  private final BillingProvidersModule module;

  private final Provider<RedeemPreferences> provider;

  public SubscriptionPlansFactory(BillingProvidersModule module,
      Provider<RedeemPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RedeemStore get() {
    return provideSubscriptionPlans(module, provider.get());
  }

  public static SubscriptionPlansFactory create(BillingProvidersModule module,
      Provider<RedeemPreferences> provider) {
    return new SubscriptionPlansFactory(module, provider);
  }

  public static RedeemStore provideSubscriptionPlans(BillingProvidersModule module,
      RedeemPreferences redeemPreferences) {
    // A null coming back from the module throws a NullPointerException with this message. The
    // static method also accepts an already resolved RedeemPreferences.
    return Preconditions.checkNotNull(module.provideSubscriptionPlans(redeemPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
