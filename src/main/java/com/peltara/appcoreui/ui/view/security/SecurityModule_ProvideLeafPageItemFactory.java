/*
 * Dagger factory for the Feature binding: it reads a Feature from its provider, passes it through
 * SecurityModule.provideLeafPageItem and returns the object it read.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.plugin.ui.common.model.Feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideLeafPageItemFactory implements Factory<Feature> {
  private final SecurityModule module;

  private final Provider<Feature> leafProvider;

  public SecurityModule_ProvideLeafPageItemFactory(SecurityModule module, Provider<Feature> leafProvider) {
    this.module = module;
    this.leafProvider = leafProvider;
  }

  @Override 
  public Feature get() {
    return provideLeafPageItem(module, leafProvider.get());
  }

  public static SecurityModule_ProvideLeafPageItemFactory create(SecurityModule module, Provider<Feature> leafProvider) {
    return new SecurityModule_ProvideLeafPageItemFactory(module, leafProvider);
  }

  public static Feature provideLeafPageItem(SecurityModule module, Feature leaf) {
    module.provideLeafPageItem(leaf);
    // The null check applies to the Feature read from the provider, and a null one throws
    // NullPointerException with this message.
    Preconditions.checkNotNull(leaf, "Cannot return null from a non-@Nullable @Provides method");
    return leaf;
  }
}
