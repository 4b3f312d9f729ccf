package com.peltara.features.vpnsetup.config.settings;

/**
 * The runtime permissions the VPN setup asks for: the precise location, which the VPN reads to
 * tell the Wi-Fi network it protects.
 */
public final class VpnPermissions {

    public static final String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};

    private VpnPermissions() {
    }
}
