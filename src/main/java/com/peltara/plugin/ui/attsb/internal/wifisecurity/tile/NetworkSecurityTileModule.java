package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

/**
 * Binds the NetworkSecurityTile being injected as the presenter's view.
 */
public class NetworkSecurityTileModule {

    private final NetworkSecurityTile tile;

    public NetworkSecurityTileModule(NetworkSecurityTile tile) {
        this.tile = tile;
    }

    NetworkSecurityTileView provideTile() {
        return tile;
    }
}
