/*
 * Injection contract for the disconnect-VPN dialog: inject fills a DisconnectVpnDialogActivity,
 * and its builder takes a DisconnectVpnModule.
 */
package com.peltara.plugin.ui.network.trust.dialog;

import com.peltara.component.ComponentBuilder;
import com.peltara.plugin.ui.network.DisconnectVpnDialogActivity;

public interface DisconnectVpnDialogComponent {
	void inject(DisconnectVpnDialogActivity activity);

	interface Builder extends ComponentBuilder<DisconnectVpnDialogComponent> {
		Builder module(DisconnectVpnModule module);
	}
}
