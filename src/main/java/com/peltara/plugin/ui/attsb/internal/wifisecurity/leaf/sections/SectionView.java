/*
 * Contract for a view that binds to a WiFiSecuritySection, paired with a component builder that
 * must be given the activity state.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections;

import com.peltara.component.ComponentBuilder;

public interface SectionView {

	public void bind(WiFiSecuritySection section);

	public interface SectionBuilder<T extends SectionView> extends ComponentBuilder<T> {
		public SectionBuilder<T> withState(WiFiSecurityActivityState wifiSecurityActivityState);
	}
}
