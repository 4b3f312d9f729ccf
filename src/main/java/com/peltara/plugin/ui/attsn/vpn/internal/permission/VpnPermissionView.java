package com.peltara.plugin.ui.attsn.vpn.internal.permission;

import android.app.Activity;

/**
 * The screen that explains why the VPN permission is needed.
 */
public interface VpnPermissionView {

    Activity getActivity();

    void finish();
}
