/*
 * Supplies an OfferSelectionListener on demand. get() takes a TrialOrDiscountLauncher from its
 * provider and passes it through DiscountModule.provideDiscountView.
 */
package com.peltara.appcoreui.ui.view.premiumplus.discount;

import com.peltara.appcoreui.ui.view.main.TrialOrDiscountLauncher;
import com.peltara.plugin.ui.common.offer.selection.OfferSelectionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscountModule_ProvideDiscountViewFactory implements Factory<OfferSelectionListener> {
  private final DiscountModule module;
  private final Provider<TrialOrDiscountLauncher> provider;

  public DiscountModule_ProvideDiscountViewFactory(DiscountModule module, Provider<TrialOrDiscountLauncher> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public OfferSelectionListener get() {
    // A provider lookup happens on every get(); the factory caches nothing.
    return provideDiscountView(module, provider.get());
  }

  public static DiscountModule_ProvideDiscountViewFactory create(DiscountModule module, Provider<TrialOrDiscountLauncher> provider) {
    return new DiscountModule_ProvideDiscountViewFactory(module, provider);
  }

  public static OfferSelectionListener provideDiscountView(DiscountModule instance, TrialOrDiscountLauncher provider) {
    // The parameter is named provider but holds the launcher instance itself. checkNotNull throws
    // a NullPointerException with this message if the module returns null.
    return (OfferSelectionListener) Preconditions.checkNotNull(instance.provideDiscountView(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
