/*
 * Resolves a RedeemServiceImpl from its provider on each get() and hands it to the module's
 * provideAccountBilling method. The module returns that same object typed as AasLauncher.
 */
package com.peltara.billing.plans;

import com.peltara.core.launcher.AasLauncher;
import com.peltara.billing.redeem.prefs.RedeemServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AasLauncher, which the module binds to RedeemServiceImpl.
 */
public final class AccountBillingFactory implements Factory<AasLauncher> {
  private final BillingProvidersModule module;

  private final Provider<RedeemServiceImpl> provider;

  public AccountBillingFactory(BillingProvidersModule module,
      Provider<RedeemServiceImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AasLauncher get() {
    return provideAccountBilling(module, provider.get());
  }

  public static AccountBillingFactory create(BillingProvidersModule module,
      Provider<RedeemServiceImpl> provider) {
    return new AccountBillingFactory(module, provider);
  }

  public static AasLauncher provideAccountBilling(BillingProvidersModule module,
      RedeemServiceImpl billingPlansStore) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned. The static form lets a caller pass an already resolved RedeemServiceImpl.
    return Preconditions.checkNotNull(module.provideAccountBilling(billingPlansStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
