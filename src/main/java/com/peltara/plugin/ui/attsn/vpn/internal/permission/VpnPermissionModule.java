package com.peltara.plugin.ui.attsn.vpn.internal.permission;

/**
 * Binds the VpnPermissionInfoActivity being injected as the presenter's view.
 */
public class VpnPermissionModule {

    private final VpnPermissionInfoActivity activity;

    public VpnPermissionModule(VpnPermissionInfoActivity activity) {
        this.activity = activity;
    }

    VpnPermissionView provideView() {
        return activity;
    }
}
