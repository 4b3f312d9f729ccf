/*
 * Renderer for the safe browsing tile, constructed from an Android Context and a StatusUpdate.
 */
package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

import android.content.Context;

import com.peltara.plugin.ui.common.home.status.model.StatusUpdate;

public class SafeBrowsingTileRenderer {

    SafeBrowsingTileRenderer(Context context, StatusUpdate statusUpdate) {

    }
}
