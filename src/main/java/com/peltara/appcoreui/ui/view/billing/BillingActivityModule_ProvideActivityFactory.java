package com.peltara.appcoreui.ui.view.billing;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final BillingActivityModule module;

  public BillingActivityModule_ProvideActivityFactory(BillingActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static BillingActivityModule_ProvideActivityFactory create(BillingActivityModule module) {
    return new BillingActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(BillingActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
