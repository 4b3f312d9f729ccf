/*
 * Declares the injection component for the security leaf: it injects a SecurityLeaf, creates
 * apps-page child components from an AppsPageModule, and its builder takes a SecurityLeafModule.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageComponent;
import com.peltara.appcoreui.ui.view.security.pages.apps.AppsPageModule;
import com.peltara.component.ComponentBuilder;

public interface SecurityComponent {

	AppsPageComponent createAppsPageComponent(AppsPageModule appsPageModule);

	void injectLeaf(SecurityLeaf leaf);

	interface SecurityComponentBuilder<T> extends ComponentBuilder<T> {

		SecurityComponentBuilder<T> leafPageModule(SecurityLeafModule leafPageModule);
	}
}
