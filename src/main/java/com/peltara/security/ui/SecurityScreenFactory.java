/*
 * Supplies the Security Feature to Dagger. The constructor and create() store the module and five
 * providers. get() resolves them and hands the values to the static provideScreen, which calls
 * SecurityModule.buildScreen and turns a null result into a NullPointerException carrying the
 * given message. provideScreen can also be called with values already in hand, which skips the
 * providers.
 */
package com.peltara.security.ui;

import com.peltara.plugin.ui.common.model.ActionBarModel;
import com.peltara.plugin.ui.common.model.DashboardTile;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.model.TabsViewPagerHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the Security Feature from five injected parts by delegating to
 * SecurityModule.buildScreen.
 */
public final class SecurityScreenFactory implements Factory<Feature> {
  private final SecurityModule module;

  private final Provider<FeatureHandle> feature2HandleProvider;

  private final Provider<DrawerItem> drawerItemProvider;

  private final Provider<ActionBarModel> actionBarModelProvider;

  private final Provider<TabsViewPagerHandle> tabsViewPagerHandleProvider;

  private final Provider<DashboardTile> dashboardTileProvider;

  public SecurityScreenFactory(SecurityModule module, Provider<FeatureHandle> feature2HandleProvider,
      Provider<DrawerItem> drawerItemProvider, Provider<ActionBarModel> actionBarModelProvider,
      Provider<TabsViewPagerHandle> tabsViewPagerHandleProvider,
      Provider<DashboardTile> dashboardTileProvider) {
    this.module = module;
    this.feature2HandleProvider = feature2HandleProvider;
    this.drawerItemProvider = drawerItemProvider;
    this.actionBarModelProvider = actionBarModelProvider;
    this.tabsViewPagerHandleProvider = tabsViewPagerHandleProvider;
    this.dashboardTileProvider = dashboardTileProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers run in this order: feature
   * handle, drawer item, action bar, pager handle, dashboard tile. If one of them throws, the
   * later ones are never asked.
   */
  @Override
  public Feature get() {
    // All five providers are resolved again on every call, and nothing is cached here. Each get()
    // therefore builds a new Feature from whatever the providers return then.
    return provideScreen(module, feature2HandleProvider.get(), drawerItemProvider.get(), actionBarModelProvider.get(), tabsViewPagerHandleProvider.get(), dashboardTileProvider.get());
  }

  public static SecurityScreenFactory create(SecurityModule module,
      Provider<FeatureHandle> feature2HandleProvider,
      Provider<DrawerItem> drawerItemProvider, Provider<ActionBarModel> actionBarModelProvider,
      Provider<TabsViewPagerHandle> tabsViewPagerHandleProvider,
      Provider<DashboardTile> dashboardTileProvider) {
    // Each call returns a new factory; unlike DefaultSecurityConfigFactory, no shared instance is
    // kept.
    return new SecurityScreenFactory(module, feature2HandleProvider, drawerItemProvider, actionBarModelProvider, tabsViewPagerHandleProvider, dashboardTileProvider);
  }

  /**
   * The five values go to buildScreen in the order they arrive here. Each has a distinct type, so
   * a call with the arguments mixed up would not compile.
   */
  public static Feature provideScreen(SecurityModule instance, FeatureHandle feature2Handle,
      DrawerItem drawerItem, ActionBarModel actionBarModel,
      TabsViewPagerHandle tabsViewPagerHandle, DashboardTile dashboardTile) {
    return Preconditions.checkNotNull(instance.buildScreen(feature2Handle, drawerItem, actionBarModel, tabsViewPagerHandle, dashboardTile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
