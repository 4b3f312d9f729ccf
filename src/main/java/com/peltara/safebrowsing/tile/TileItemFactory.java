/*
 * Supplies the Safe Browsing Feature by resolving four injected providers and passing the results
 * to SafeBrowsingTileModule.provideTileItem through the static proxy. Callers that already hold
 * the four parts can use the proxy directly and skip the providers.
 */
package com.peltara.safebrowsing.tile;

import com.peltara.plugin.ui.common.model.ActionBarModel;
import com.peltara.plugin.ui.common.model.DashboardTile;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Feature for this tile. All four parts are pulled from their providers on every
 * get(), so nothing is cached between calls.
 */
public final class TileItemFactory implements Factory<Feature> {
  private final SafeBrowsingTileModule module;

  private final Provider<FeatureHandle> tileProvider;

  /**
   * Supplies the DrawerItem that the Feature places in its drawer slot.
   */
  private final Provider<DrawerItem> titleProvider;

  private final Provider<DashboardTile> safeBrowsingProvider;

  /**
   * Supplies the ActionBarModel that becomes the Feature's action-bar model.
   */
  private final Provider<ActionBarModel> tileTitleProvider;

  public TileItemFactory(SafeBrowsingTileModule module, Provider<FeatureHandle> tileProvider,
      Provider<DrawerItem> titleProvider, Provider<DashboardTile> safeBrowsingProvider,
      Provider<ActionBarModel> tileTitleProvider) {
    this.module = module;
    this.tileProvider = tileProvider;
    this.titleProvider = titleProvider;
    this.safeBrowsingProvider = safeBrowsingProvider;
    this.tileTitleProvider = tileTitleProvider;
  }

  @Override
  public Feature get() {
    // Java evaluates the arguments left to right, so the providers run in that order; if one
    // throws, the later ones are not called and no Feature is built.
    return proxyProvideTileItem(module, tileProvider.get(), titleProvider.get(), safeBrowsingProvider.get(), tileTitleProvider.get());
  }

  public static TileItemFactory create(SafeBrowsingTileModule module,
      Provider<FeatureHandle> tileProvider, Provider<DrawerItem> titleProvider,
      Provider<DashboardTile> safeBrowsingProvider, Provider<ActionBarModel> tileTitleProvider) {
    return new TileItemFactory(module, tileProvider, titleProvider, safeBrowsingProvider, tileTitleProvider);
  }

  /**
   * Static entry used by get(). Its argument order follows provideTileItem, with the DrawerItem
   * second and the ActionBarModel last.
   */
  public static Feature proxyProvideTileItem(SafeBrowsingTileModule instance, FeatureHandle tileProvider,
      DrawerItem titleProvider, DashboardTile safeBrowsingProvider,
      ActionBarModel tileTitleProvider) {
    // A null Feature from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTileItem(tileProvider, titleProvider, safeBrowsingProvider, tileTitleProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
