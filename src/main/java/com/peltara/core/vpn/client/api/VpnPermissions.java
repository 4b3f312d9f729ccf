package com.peltara.core.vpn.client.api;

import android.Manifest;

/**
 * Location permissions the VPN needs to see the Wi-Fi network it protects.
 */
public final class VpnPermissions {

    public static final String[] FOREGROUND_LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] BACKGROUND_LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    /** Foreground permissions first, the background permission last (index 2). */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    private VpnPermissions() {
    }
}
