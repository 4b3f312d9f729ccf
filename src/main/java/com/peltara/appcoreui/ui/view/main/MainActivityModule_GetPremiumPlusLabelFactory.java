package com.peltara.appcoreui.ui.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_GetPremiumPlusLabelFactory implements Factory<String> {
  private final MainActivityModule module;

  public MainActivityModule_GetPremiumPlusLabelFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_GetPremiumPlusLabelFactory create(MainActivityModule module) {
    return new MainActivityModule_GetPremiumPlusLabelFactory(module);
  }

  public static String proxyGetPremiumPlusLabel(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPremiumPlusLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyGetPremiumPlusLabel(module);
  }
}
