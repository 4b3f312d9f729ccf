/*
 * Supplies a ResultCallbacks by resolving MainView from its provider on each get() and passing it
 * through BillingViewModule.
 */
package com.peltara.appcoreui.ui.view.billing;

import com.peltara.appcoreui.ui.view.main.MainView;
import com.peltara.plugin.ui.common.callbacks2.ResultCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillingViewFactory implements Factory<ResultCallbacks> {
  private final BillingViewModule module;
  private final Provider<MainView> provider;

  public BillingViewFactory(BillingViewModule module, Provider<MainView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BillingViewFactory create(BillingViewModule module, Provider<MainView> provider) {
    return new BillingViewFactory(module, provider);
  }

  /**
   * A null from the module is rejected with an exception carrying the given message instead of
   * being returned.
   */
  public static ResultCallbacks provideView(BillingViewModule instance, MainView provider) {
    return Preconditions.checkNotNull(instance.provideView(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResultCallbacks get() {
    return provideView(module, provider.get());
  }
}
