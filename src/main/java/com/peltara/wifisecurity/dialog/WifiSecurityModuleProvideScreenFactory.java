/*
 * Dagger factory that assembles the Wi-Fi security Feature. Each get() asks its four providers for
 * the handle, drawer item, dashboard tile and action bar model. The static provideScreen then
 * hands these to the module, which builds the Feature, and the result is null-checked before
 * return. The providers are called in that order on every get(), so any work they do, such as
 * building a leaf for the handle, is repeated unless they are scoped.
 */
package com.peltara.wifisecurity.dialog;

import com.peltara.plugin.ui.common.model.ActionBarModel;
import com.peltara.plugin.ui.common.model.DashboardTile;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiSecurityModuleProvideScreenFactory implements Factory<Feature> {
  private final WifiSecurityModule module;

  private final Provider<FeatureHandle> handleProvider;

  private final Provider<DrawerItem> drawerItemProvider;

  private final Provider<DashboardTile> dashboardTileProvider;

  private final Provider<ActionBarModel> actionBarModelProvider;

  public WifiSecurityModuleProvideScreenFactory(WifiSecurityModule module, Provider<FeatureHandle> handleProvider, Provider<DrawerItem> drawerItemProvider, Provider<DashboardTile> dashboardTileProvider, Provider<ActionBarModel> actionBarModelProvider) {  
    this.module = module;
    this.handleProvider = handleProvider;
    this.drawerItemProvider = drawerItemProvider;
    this.dashboardTileProvider = dashboardTileProvider;
    this.actionBarModelProvider = actionBarModelProvider;
  }

  public static WifiSecurityModuleProvideScreenFactory create(WifiSecurityModule module, Provider<FeatureHandle> handleProvider, Provider<DrawerItem> drawerItemProvider, Provider<DashboardTile> dashboardTileProvider, Provider<ActionBarModel> actionBarModelProvider) {  
    return new WifiSecurityModuleProvideScreenFactory(module, handleProvider, drawerItemProvider, dashboardTileProvider, actionBarModelProvider);
  }

  public static Feature provideScreen(WifiSecurityModule module, FeatureHandle handle, DrawerItem drawerItem, DashboardTile tile, ActionBarModel title) {
    // The arguments go in the module's order: handle, drawer item, tile, title. Each has a
    // different reference type, so swapping two of them would not compile.
    Feature screen = module.provideScreen(handle, drawerItem, tile, title);
    Preconditions.checkNotNull(screen, "Cannot return null from a non-@Nullable @Provides method");
    return screen;
  }

  @Override 
  public Feature get() {  
    return provideScreen(module, handleProvider.get(), drawerItemProvider.get(), dashboardTileProvider.get(), actionBarModelProvider.get());
  }
}
