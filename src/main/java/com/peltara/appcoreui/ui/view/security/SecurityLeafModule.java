/*
 * Holds one SecurityLeaf and hands it out as the SecurityLeafView, while each AppsPage request
 * builds a new AppsPageView on the leaf's page context.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageView;
import com.peltara.feature.ui.threatinfo.view.AppsPage;
import com.peltara.feature.ui.threatinfo.view.SecurityLeafView;

public class SecurityLeafModule {

    private final SecurityLeaf leaf;

	public SecurityLeafModule(SecurityLeaf leaf) {
		this.leaf = leaf;
	}

    public AppsPage provideAppsPage() {
        return new AppsPageView(leaf.getPageContext());
    }

    SecurityLeafView provideLeafView() {
        return leaf;
    }
}
