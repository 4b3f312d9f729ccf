package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

/**
 * Binds the SafeBrowsingTile being injected as the tile model's dependencies.
 */
public class SafeBrowsingTileModule {

    private final SafeBrowsingTile tile;

    public SafeBrowsingTileModule(SafeBrowsingTile tile) {
        this.tile = tile;
    }

    SafeBrowsingTileDependencies provideDependencies() {
        return tile;
    }
}
