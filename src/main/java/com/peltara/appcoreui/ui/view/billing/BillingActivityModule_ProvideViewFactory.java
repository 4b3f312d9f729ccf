package com.peltara.appcoreui.ui.view.billing;

import com.peltara.plugin.ui.common.model.FeatureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingActivityModule_ProvideViewFactory implements Factory<FeatureView> {
  private final BillingActivityModule module;

  public BillingActivityModule_ProvideViewFactory(BillingActivityModule module) {
    this.module = module;
  }

  @Override
  public FeatureView get() {
    return provideView(module);
  }

  public static BillingActivityModule_ProvideViewFactory create(BillingActivityModule module) {
    return new BillingActivityModule_ProvideViewFactory(module);
  }

  public static FeatureView provideView(BillingActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
