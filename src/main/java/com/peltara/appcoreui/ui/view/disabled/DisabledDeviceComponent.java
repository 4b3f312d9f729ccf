/*
 * Declares how DisabledDeviceActivity gets injected, and a builder that must receive its
 * DisabledDeviceModule before building.
 */
package com.peltara.appcoreui.ui.view.disabled;

import com.peltara.component.ComponentBuilder;

public interface DisabledDeviceComponent {

	void inject(DisabledDeviceActivity disabledActivity);

	interface Builder extends ComponentBuilder<DisabledDeviceComponent> {
		Builder module(DisabledDeviceModule disabledDeviceModule);
	}
}
