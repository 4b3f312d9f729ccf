/*
 * Injection contract for the trust-network screen: inject fills a TrustNetworkActivity, and its
 * builder takes a TrustNetworkModule.
 */
package com.peltara.plugin.ui.network.trust.dialog;

import com.peltara.component.ComponentBuilder;
import com.peltara.plugin.ui.network.TrustNetworkActivity;

public interface TrustNetworkComponent {
	void inject(TrustNetworkActivity activity);

	interface Builder extends ComponentBuilder<TrustNetworkComponent> {
		Builder module(TrustNetworkModule module);
	}
}
