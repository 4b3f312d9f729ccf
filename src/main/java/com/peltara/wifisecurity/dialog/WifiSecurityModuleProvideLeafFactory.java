/*
 * Dagger factory for WiFiSecurityLeaf. Each get() takes the current ComponentBindings from its
 * provider and has the module build a new leaf from them, failing fast if the module returns null.
 * Whether leaves are shared is up to the caller; for example, the model factory wraps this
 * provider in a lazy so that one handle sees one leaf.
 */
package com.peltara.wifisecurity.dialog;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityLeaf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiSecurityModuleProvideLeafFactory implements Factory<WiFiSecurityLeaf> {
  private final WifiSecurityModule module;

  private final Provider<ComponentBindings> componentBindingsProvider;

  public WifiSecurityModuleProvideLeafFactory(WifiSecurityModule module, Provider<ComponentBindings> componentBindingsProvider) {  
    this.module = module;
    this.componentBindingsProvider = componentBindingsProvider;
  }

  public static WifiSecurityModuleProvideLeafFactory create(WifiSecurityModule module, Provider<ComponentBindings> componentBindingsProvider) {  
    return new WifiSecurityModuleProvideLeafFactory(module, componentBindingsProvider);
  }

  public static WiFiSecurityLeaf provideLeaf(WifiSecurityModule module, ComponentBindings bindings) {
    WiFiSecurityLeaf leaf = module.provideLeaf(bindings);
    Preconditions.checkNotNull(leaf, "Cannot return null from a non-@Nullable @Provides method");
    return leaf;
  }

  @Override 
  public WiFiSecurityLeaf get() {  
    return provideLeaf(module, componentBindingsProvider.get());
  }
}
