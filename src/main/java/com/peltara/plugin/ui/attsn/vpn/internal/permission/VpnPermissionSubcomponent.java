package com.peltara.plugin.ui.attsn.vpn.internal.permission;

/**
 * Injects a VpnPermissionInfoActivity.
 */
public interface VpnPermissionSubcomponent {

    void inject(VpnPermissionInfoActivity activity);
}
