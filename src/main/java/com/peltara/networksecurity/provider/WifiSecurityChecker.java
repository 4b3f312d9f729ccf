/*
 * Decides whether a network seen in the latest WiFi scan is open. isOpenNetwork walks the
 * WifiManager's scan results, stops at the first whose SSID equals the given string, and checks
 * that result's capabilities for any security marker.
 */
package com.peltara.networksecurity.provider;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

/**
 * Checks whether a scanned WiFi network is open.
 */
public class WifiSecurityChecker {
  public boolean isOpenNetwork(String bssid, Context context) {
    WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    for (ScanResult network : manager.getScanResults()) {
      if (bssid.equals(network.SSID)) {
        return hasOpenCapabilities(network.capabilities);
      }
    }

    // No matching scan result, including an empty scan list, counts as not open.
    return false;
  }

  // A network is open when it advertises none of the known security capabilities.
  private boolean hasOpenCapabilities(String capabilities) {
    // For example "[ESS]" contains no marker and is open, while "[WPA2-PSK-CCMP][ESS]" contains
    // WPA2 and is not; a null capabilities string counts as open.
    return capabilities == null ||
        (!capabilities.contains("WPA2") &&
            !capabilities.contains("WPA") &&
            !capabilities.contains("WEP") &&
            !capabilities.contains("-EAP-") &&
            !capabilities.contains("RSN") &&
            !capabilities.contains("[IBSS]") &&
            !capabilities.contains("WPS") &&
            !capabilities.contains("WPA3") &&
            !capabilities.contains("OWE"));
  }
}
