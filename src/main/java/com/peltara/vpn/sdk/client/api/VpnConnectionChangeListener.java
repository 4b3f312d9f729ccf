package com.peltara.vpn.sdk.client.api;

import android.location.Location;

import com.peltara.vpn.sdk.api.model.WifiNetwork;

import java.util.List;

/**
 * Registered with {@link VpnConnection#addListener}: told of every connection change, and asked
 * for the Wi-Fi and location data the VPN decides on.
 */
public interface VpnConnectionChangeListener {
    void onVpnConnectionChange(VpnConnectionDetails details);

    String getCurrentWifiSsid();

    List<WifiNetwork> getCurrentWifiScanResults();

    Location getCurrentLocation();
}
