/*
 * Tile view contract for the presenter, adding nothing to StatusChange.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import com.peltara.plugin.ui.common.home.status.model.StatusChange;

public interface NetworkSecurityTileView extends StatusChange {
}
