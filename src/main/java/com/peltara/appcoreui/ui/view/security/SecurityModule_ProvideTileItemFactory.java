/*
 * Dagger factory that exposes a SecurityTile as a DashboardTile: each get() takes a tile from its
 * provider, runs it through SecurityModule.provideTileItem and returns that same tile object.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.appcoreui.ui.view.security.tile.SecurityTile;
import com.peltara.plugin.ui.common.model.DashboardTile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideTileItemFactory implements Factory<DashboardTile> {
  private final SecurityModule module;

  private final Provider<SecurityTile> tileProvider;

  public SecurityModule_ProvideTileItemFactory(SecurityModule module, Provider<SecurityTile> tileProvider) {
    this.module = module;
    this.tileProvider = tileProvider;
  }

  @Override 
  public DashboardTile get() {
    return provideTileItem(module, tileProvider.get());
  }

  public static SecurityModule_ProvideTileItemFactory create(SecurityModule module, Provider<SecurityTile> tileProvider) {
    return new SecurityModule_ProvideTileItemFactory(module, tileProvider);
  }

  public static DashboardTile provideTileItem(SecurityModule module, SecurityTile tile) {
    module.provideTileItem(tile);
    // The check is on the tile argument, so a null tile from the provider throws
    // NullPointerException here rather than being injected.
    Preconditions.checkNotNull(tile, "Cannot return null from a non-@Nullable @Provides method");
    return tile;
  }
}
