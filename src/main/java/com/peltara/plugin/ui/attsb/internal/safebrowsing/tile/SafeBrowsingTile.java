package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.model.DashboardTile;

/**
 * The safe browsing tile of the dashboard; its component is built when the tile is made.
 */
public class SafeBrowsingTile implements DashboardTile, SafeBrowsingTileDependencies {

    SafeBrowsingTileModel model;

    public SafeBrowsingTile(ComponentBindings bindings) {
        bindings.getBuilder(SafeBrowsingTileComponent.Builder.class)
                .module(new SafeBrowsingTileModule(this))
                .build()
                .inject(this);
    }
}
