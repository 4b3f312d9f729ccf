/*
 * Supplies drawable resource ids for DefaultIconProvider: one default icon for apps and one for
 * files, both read from the shared Drawables constants.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.appcoreui.resources.Drawables;
import com.peltara.feature.ui.threatinfo.view.DefaultIconProvider;

public class SecurityDefaultResources implements DefaultIconProvider {

	@Override
	public int getDefaultAppRes() {
		return Drawables.security_default_app;
	}

	@Override
	public int getDefaultFileRes() {
		return Drawables.security_default_file;
	}
}
