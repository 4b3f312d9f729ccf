/*
 * Exposes the tile it was created with as the SchedulerConfig, and passes the injected
 * SecurityTileStrings through unchanged as the AlertStrings.
 */
package com.peltara.appcoreui.ui.view.security.tile;

import com.peltara.threat.alert.AlertStrings;
import com.peltara.threat.alert.SchedulerConfig;

/**
 * The SecurityTileModule has the Tile's dependencies.
 */

public class SecurityTileModule {

    private final SecurityTile tile;

    public SecurityTileModule(SecurityTile tile) {
        this.tile = tile;
    }

    SchedulerConfig provideTileModel() {
        return tile;
    }

    AlertStrings provideTileStrings(SecurityTileStrings tileStrings) {
        return tileStrings;
    }
}
