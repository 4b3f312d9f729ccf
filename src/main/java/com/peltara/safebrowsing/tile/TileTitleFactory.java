/*
 * Supplies the tile's ActionBarModel by calling SafeBrowsingTileModule.provideTileTitle on each
 * get(). It needs no other dependency, and a null title raises NullPointerException.
 */
package com.peltara.safebrowsing.tile;

import com.peltara.plugin.ui.common.model.ActionBarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TileTitleFactory implements Factory<ActionBarModel> {
  private final SafeBrowsingTileModule module;

  public TileTitleFactory(SafeBrowsingTileModule module) {
    this.module = module;
  }

  @Override
  public ActionBarModel get() {
    // Each call creates a new ActionBarModel from the same wifi security title string.
    return proxyProvideTileTitle(module);
  }

  public static TileTitleFactory create(SafeBrowsingTileModule module) {
    return new TileTitleFactory(module);
  }

  public static ActionBarModel proxyProvideTileTitle(SafeBrowsingTileModule instance) {
    return Preconditions.checkNotNull(instance.provideTileTitle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
