package com.peltara.appcoreui.ui.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_GetMoreProtectionTitleFactory implements Factory<Integer> {
  private final MainActivityModule module;

  public MainActivityModule_GetMoreProtectionTitleFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_GetMoreProtectionTitleFactory create(MainActivityModule module) {
    return new MainActivityModule_GetMoreProtectionTitleFactory(module);
  }

  public static Integer proxyGetMoreProtectionTitle(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.getMoreProtectionTitle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return proxyGetMoreProtectionTitle(module);
  }
}
