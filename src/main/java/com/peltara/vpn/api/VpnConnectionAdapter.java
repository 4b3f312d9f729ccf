package com.peltara.vpn.api;

import android.location.Location;

import java.util.List;

/**
 * What the VPN side knows about the device's surroundings: the Wi-Fi networks seen, the Wi-Fi the
 * device is on and its location. Any of them may be null when not available.
 */
public interface VpnConnectionAdapter {

    List<ScanResult> getScanResults();

    String getCurrentWifiSsid();

    Location getCurrentLocation();
}
