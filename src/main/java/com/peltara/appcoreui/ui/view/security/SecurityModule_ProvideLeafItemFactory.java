/*
 * Dagger factory that exposes a SecurityLeaf as a FeatureHandle: get() fetches the leaf from its
 * provider and, after running it through SecurityModule.provideLeafItem, returns that same object.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideLeafItemFactory implements Factory<FeatureHandle> {
  private final SecurityModule module;

  private final Provider<SecurityLeaf> leafProvider;

  public SecurityModule_ProvideLeafItemFactory(SecurityModule module, Provider<SecurityLeaf> leafProvider) {
    this.module = module;
    this.leafProvider = leafProvider;
  }

  @Override 
  public FeatureHandle get() {
    return provideLeafItem(module, leafProvider.get());
  }

  public static SecurityModule_ProvideLeafItemFactory create(SecurityModule module, Provider<SecurityLeaf> leafProvider) {
    return new SecurityModule_ProvideLeafItemFactory(module, leafProvider);
  }

  public static FeatureHandle provideLeafItem(SecurityModule module, SecurityLeaf leaf) {
    // The null check and the return both act on the leaf argument, so a null leaf from the
    // provider throws NullPointerException here.
    module.provideLeafItem(leaf);
    Preconditions.checkNotNull(leaf, "Cannot return null from a non-@Nullable @Provides method");
    return leaf;
  }
}
