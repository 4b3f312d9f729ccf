package com.peltara.vpn.sdk.api.model;

import android.Manifest;

/**
 * Permissions the VPN needs from the user: Wi-Fi scan results and the SSID need location.
 */
public final class PermissionNames {
    public static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private PermissionNames() {
    }
}
