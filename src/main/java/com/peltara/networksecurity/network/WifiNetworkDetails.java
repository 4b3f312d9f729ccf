/*
 * Describes a Wi-Fi connection from the WifiInfo given at construction, and returns empty, null or
 * -1 values when that WifiInfo is null.
 */
package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.wifi.WifiInfo;

import com.peltara.bluffdale.enums.NetworkConnectionType;

class WifiNetworkDetails extends NetworkDetails {
    final WifiInfo wifiInfo;

    WifiNetworkDetails(WifiInfo wifiInfo, Context context) {
        super(context);
        this.wifiInfo = wifiInfo;
    }

    @Override
    NetworkConnectionType getConnectionType() {
        return NetworkConnectionType.NETWORK_CONNECTION_TYPE_WIFI;
    }

    @Override
    public int getNetworkId() {
        if (wifiInfo == null) {
            LOG.warn("Could not determine Network ID for Wifi connection. Connexion might have dropped.");
            return super.getNetworkId();
        }
        return wifiInfo.getNetworkId();
    }

    @Override
    public String getNetworkName() {
        String networkName;
        if (wifiInfo == null) {
            LOG.warn("Could not determine network name for Wifi connection. Connection might have dropped.");
            return "";
        } else {
            networkName = wifiInfo.getSSID();
            // strip the surrounding quotes from the SSID
            if (networkName != null && networkName.startsWith("\"") && networkName.endsWith("\"")) {
                // For example, an SSID reported with quotes, "Home", becomes Home. An SSID without
                // surrounding quotes, or a null SSID, is returned unchanged.
                networkName = networkName.substring(1, networkName.length() - 1);
            }
            return networkName;
        }
    }

    @Override
    String getBssid() {
        if (wifiInfo == null) {
            LOG.warn("Could not determine BSSID for Wifi connection. Connexion might have dropped.");
            // This returns null, unlike the base class's empty string. NetworkContextProvider
            // therefore never treats a dropped Wi-Fi as the same access point as before.
            return null;
        }
        return wifiInfo.getBSSID();
    }
}
