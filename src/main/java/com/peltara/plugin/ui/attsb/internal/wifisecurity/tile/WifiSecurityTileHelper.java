/*
 * Helper for the wifi security tile, constructed from an Android Context and a StatusUpdate.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import android.content.Context;

import com.peltara.plugin.ui.common.home.status.model.StatusUpdate;

class WifiSecurityTileHelper {
    WifiSecurityTileHelper(Context context, StatusUpdate statusUpdate) {
    }
}
