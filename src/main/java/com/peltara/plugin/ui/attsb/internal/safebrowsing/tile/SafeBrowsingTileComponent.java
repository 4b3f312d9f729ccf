/*
 * Component contract for injecting the safe browsing tile, with a builder that takes
 * SafeBrowsingTileModule.
 */
package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

import com.peltara.component.ComponentBuilder;

public interface SafeBrowsingTileComponent {

    void inject(SafeBrowsingTile tile);

    interface Builder extends ComponentBuilder<SafeBrowsingTileComponent> {

        Builder module(SafeBrowsingTileModule module);

    }
}
