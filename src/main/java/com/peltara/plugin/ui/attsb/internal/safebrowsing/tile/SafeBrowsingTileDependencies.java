/*
 * Tile dependency interface adding nothing beyond StatusChange.
 */
package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

import com.peltara.plugin.ui.common.home.status.model.StatusChange;

public interface SafeBrowsingTileDependencies extends StatusChange {

}
