package com.peltara.appcoreui.ui.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_GetPremiumLabelFactory implements Factory<String> {
  private final MainActivityModule module;

  public MainActivityModule_GetPremiumLabelFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_GetPremiumLabelFactory create(MainActivityModule module) {
    return new MainActivityModule_GetPremiumLabelFactory(module);
  }

  public static String proxyGetPremiumLabel(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPremiumLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyGetPremiumLabel(module);
  }
}
