package com.peltara.appcoreui.ui.view.billing;

import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingActivityModule_ProvideLeafStackFactory implements Factory<LeafStack> {
  private final BillingActivityModule module;

  public BillingActivityModule_ProvideLeafStackFactory(BillingActivityModule module) {
    this.module = module;
  }

  @Override
  public LeafStack get() {
    return provideLeafStack(module);
  }

  public static BillingActivityModule_ProvideLeafStackFactory create(BillingActivityModule module) {
    return new BillingActivityModule_ProvideLeafStackFactory(module);
  }

  public static LeafStack provideLeafStack(BillingActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideLeafStack(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
