package com.peltara.appcoreui.ui.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_GetActivityFactory implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_GetActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_GetActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_GetActivityFactory(module);
  }

  public static MainActivity proxyGetActivity(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainActivity get() {
    return proxyGetActivity(module);
  }
}
