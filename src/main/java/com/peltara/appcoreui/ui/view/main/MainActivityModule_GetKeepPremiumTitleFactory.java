package com.peltara.appcoreui.ui.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_GetKeepPremiumTitleFactory implements Factory<Integer> {
  private final MainActivityModule module;

  public MainActivityModule_GetKeepPremiumTitleFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_GetKeepPremiumTitleFactory create(MainActivityModule module) {
    return new MainActivityModule_GetKeepPremiumTitleFactory(module);
  }

  public static Integer proxyGetKeepPremiumTitle(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.getKeepPremiumTitle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return proxyGetKeepPremiumTitle(module);
  }
}
