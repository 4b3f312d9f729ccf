package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.model.DashboardTile;

/**
 * The network security tile of the dashboard; its component is built when the tile is made.
 */
public class NetworkSecurityTile implements DashboardTile, NetworkSecurityTileView {

    NetworkSecurityTilePresenter presenter;

    public NetworkSecurityTile(ComponentBindings bindings) {
        bindings.getBuilder(NetworkSecurityTileComponent.Builder.class)
                .setModule(new NetworkSecurityTileModule(this))
                .build()
                .inject(this);
    }
}
