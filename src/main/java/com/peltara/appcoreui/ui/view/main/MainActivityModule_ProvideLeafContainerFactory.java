package com.peltara.appcoreui.ui.view.main;

import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideLeafContainerFactory implements Factory<LeafStack> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideLeafContainerFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_ProvideLeafContainerFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideLeafContainerFactory(module);
  }

  public static LeafStack proxyProvideLeafContainer(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideLeafContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LeafStack get() {
    return proxyProvideLeafContainer(module);
  }
}
