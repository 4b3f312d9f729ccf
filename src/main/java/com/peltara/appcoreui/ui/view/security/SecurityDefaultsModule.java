/*
 * Binds SecurityDefaultResources as the DefaultIconProvider by returning the given instance
 * unchanged.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.feature.ui.threatinfo.view.DefaultIconProvider;

public class SecurityDefaultsModule {

	DefaultIconProvider provideDefaults(SecurityDefaultResources resources) { return resources; }
}
