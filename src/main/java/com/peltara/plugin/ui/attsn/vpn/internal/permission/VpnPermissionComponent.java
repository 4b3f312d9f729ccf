/*
 * Parent component for VPN permission; handing it a VpnPermissionModule yields a
 * VpnPermissionSubcomponent built with that module.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.permission;

import com.peltara.components.ApplicationProvider;

public interface VpnPermissionComponent extends ApplicationProvider {
    VpnPermissionSubcomponent vpnPermissionModule(VpnPermissionModule vpnPermissionModule);
}
