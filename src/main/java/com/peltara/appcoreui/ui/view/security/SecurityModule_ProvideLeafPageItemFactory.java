package com.peltara.appcoreui.ui.view.security;

import com.peltara.plugin.ui.common.model.Feature2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideLeafPageItemFactory implements Factory<Feature2> {
  private final SecurityModule module;

  private final Provider<Feature2> leafProvider;

  public SecurityModule_ProvideLeafPageItemFactory(SecurityModule module, Provider<Feature2> leafProvider) {
    this.module = module;
    this.leafProvider = leafProvider;
  }

  @Override 
  public Feature2 get() {
    return provideLeafPageItem(module, leafProvider.get());
  }

  public static SecurityModule_ProvideLeafPageItemFactory create(SecurityModule module, Provider<Feature2> leafProvider) {
    return new SecurityModule_ProvideLeafPageItemFactory(module, leafProvider);
  }

  /**
   * The module's result is dropped, and leaf itself is checked and returned. This relies on
   * provideLeafPageItem returning its argument as is.
   */
  public static Feature2 provideLeafPageItem(SecurityModule module, Feature2 leaf) {
    module.provideLeafPageItem(leaf);
    Preconditions.checkNotNull(leaf, "Cannot return null from a non-@Nullable @Provides method");
    return leaf;
  }
}
