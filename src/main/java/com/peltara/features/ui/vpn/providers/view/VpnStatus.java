package com.peltara.features.ui.vpn.providers.view;

import com.peltara.plugin.ui.common.home.status.model.StatusChange;

/**
 * Status types for VPN
 */
public interface VpnStatus extends StatusChange {
}
