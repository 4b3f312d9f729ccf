/*
 * Callback that supplies Wi-Fi scan results, a Location and the connected SSID on request.
 */
package com.att.vpnsdk;

import android.location.Location;

import java.util.List;

public interface WifiScanProvider {
    List<AttVpnWifiScanResult> getScanResults ();
    Location getLocation ();
    String getConnectedSsid ();
}
