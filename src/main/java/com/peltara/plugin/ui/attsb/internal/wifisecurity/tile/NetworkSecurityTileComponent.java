/*
 * Dagger component contract for the network security tile: a builder takes the tile module, and
 * inject fills a tile's dependencies.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import com.peltara.component.ComponentBuilder;

public interface NetworkSecurityTileComponent {

    interface Builder extends ComponentBuilder<NetworkSecurityTileComponent> {
        Builder setModule(NetworkSecurityTileModule networkSecurityTileModule);
    }

    void inject(NetworkSecurityTile networkSecurityTile);
}
