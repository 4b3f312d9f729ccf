/*
 * Dagger factory for the DashboardTile binding. Each get() reads the ComponentBindings from its
 * provider and has the module construct a new NetworkSecurityTile from them. Unless the binding is
 * scoped, every request therefore yields a separate tile.
 */
package com.peltara.wifisecurity.dialog;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.model.DashboardTile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiSecurityModuleProvideTileFactory implements Factory<DashboardTile> {
  private final WifiSecurityModule module;

  private final Provider<ComponentBindings> componentBindingsProvider;

  public WifiSecurityModuleProvideTileFactory(WifiSecurityModule module, Provider<ComponentBindings> componentBindingsProvider) {  
    this.module = module;
    this.componentBindingsProvider = componentBindingsProvider;
  }

  public static WifiSecurityModuleProvideTileFactory create(WifiSecurityModule module, Provider<ComponentBindings> componentBindingsProvider) {  
    return new WifiSecurityModuleProvideTileFactory(module, componentBindingsProvider);
  }

  public static DashboardTile provideTile(WifiSecurityModule module, ComponentBindings bindings) {
    DashboardTile tile = module.provideTile(bindings);
    // A null from the module throws a NullPointerException here with the shown message, so null
    // never reaches whoever requested the tile.
    Preconditions.checkNotNull(tile, "Cannot return null from a non-@Nullable @Provides method");
    return tile;
  }

  @Override 
  public DashboardTile get() {  
    return provideTile(module, componentBindingsProvider.get());
  }
}
