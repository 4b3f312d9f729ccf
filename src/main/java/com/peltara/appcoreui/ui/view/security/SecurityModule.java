/*
 * Declares the security feature's bindings: a SecurityTile built from the dashboard's
 * ComponentBindings and exposed as a DashboardTile, a SecurityLeaf built from a
 * LeafComponentBuilder and exposed as a FeatureHandle, and an action bar title taken from the
 * security tile string.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.appcoreui.resources.StringIds;
import com.peltara.appcoreui.ui.view.security.tile.SecurityTile;
import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.model.ActionBarModel;
import com.peltara.plugin.ui.common.model.DashboardTile;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

public class SecurityModule {

	DashboardTile provideTileItem(SecurityTile tile) {
		return tile;
	}

	Feature provideLeafPageItem(Feature leaf) {
		return leaf;
	}

	FeatureHandle provideLeafItem(SecurityLeaf leaf) {
		return leaf;
	}

	SecurityTile provideTile(ComponentBindings dashboardComponent){
		return new SecurityTile(dashboardComponent);
	}

	/**
	 * Each call creates a new leaf, and none is cached here.
	 */
	SecurityLeaf provideLeaf(LeafComponentBuilder leafComponentBuilder) {
		return new SecurityLeaf(leafComponentBuilder);
	}

	ActionBarModel provideTitle() {
		return ActionBarModel.create(StringIds.dashboard_security_tile_title);
	}
}
