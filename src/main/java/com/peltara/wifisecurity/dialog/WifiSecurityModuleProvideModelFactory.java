/*
 * Dagger factory for the FeatureHandle binding. get() wraps the leaf provider in a DoubleCheck
 * lazy and passes it to the module, which resolves it straight away and returns the leaf as the
 * handle.
 */
package com.peltara.wifisecurity.dialog;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeaf;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiSecurityModuleProvideModelFactory implements Factory<FeatureHandle> {
  private final WifiSecurityModule module;

  private final Provider<WiFiSecurityLeaf> leafProvider;

  public WifiSecurityModuleProvideModelFactory(WifiSecurityModule module, Provider<WiFiSecurityLeaf> leafProvider) {  
    this.module = module;
    this.leafProvider = leafProvider;
  }

  public static WifiSecurityModuleProvideModelFactory create(WifiSecurityModule module, Provider<WiFiSecurityLeaf> leafProvider) {  
    return new WifiSecurityModuleProvideModelFactory(module, leafProvider);
  }

  public static FeatureHandle provideSecurityModel(WifiSecurityModule module, Lazy<WiFiSecurityLeaf> leaf) {
    FeatureHandle handle = module.provideSecurityModel(leaf);
    Preconditions.checkNotNull(handle, "Cannot return null from a non-@Nullable @Provides method");
    return handle;
  }

  @Override 
  public FeatureHandle get() {  
    // DoubleCheck.lazy remembers its first value, but a new lazy is made on each get(). Two calls
    // can therefore yield two different leaves unless the leaf provider is scoped.
    return provideSecurityModel(module, dagger.internal.DoubleCheck.lazy(leafProvider));
  }
}
