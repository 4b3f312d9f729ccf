/*
 * Reports nearby Wi-Fi networks and the current SSID through ProfileInfo, reading both from a
 * WifiHelper. getEntries() returns an empty list unless the LOCATION permission check passes, and
 * otherwise turns each ScanResult into a WifiNetwork with its SSID, capabilities and frequency.
 * getName() returns the connected SSID, or null when Wi-Fi is off or no connection info is
 * available. Both fetch methods synchronize on the instance, so a scan read and an SSID read never
 * overlap.
 */
package com.peltara.vpn.di.internal;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.WifiHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.core.ProfileInfo;
import com.peltara.vpn.sdk.api.model.PermissionNames;
import com.peltara.vpn.sdk.api.model.WifiNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VpnWifiDataProvider implements ProfileInfo {

    /**
     * Logs under the ProfileInfo interface name, not this class's name.
     */
    private final Logger logger = LoggerFactory.getLogger(ProfileInfo.class);

    private final PermissionChecker permissionChecker;

    private final WifiHelper wifiManagerWrapper;

    public VpnWifiDataProvider(PermissionChecker permissionChecker, WifiHelper wifiManagerWrapper) {
        this.permissionChecker = permissionChecker;
        this.wifiManagerWrapper = wifiManagerWrapper;
    }

    private synchronized List<WifiNetwork> fetchScanResults() {
        List<ScanResult> scanResults;
        logger.debug("SnVpn fetchCurrentWiFiScanResult ");

        if (!permissionChecker.checkPermission(PermissionNames.LOCATION)) {
            return Collections.emptyList();
        } else {
            try {
                scanResults = wifiManagerWrapper.getScanResults();
            } catch (SecurityException e) {
                logger.error("SnVpn Location permission not granted, ex= " + e.getMessage());
                return Collections.emptyList();
            }
        }

        return convertScanResults(scanResults);
    }

    private List<WifiNetwork> convertScanResults(List<ScanResult> scanResults) {
        // A null scan list becomes an empty list, so getEntries() never returns null; the empty
        // lists are immutable, and the filled one is an ArrayList.
        if (scanResults == null) {
            return Collections.emptyList();
        }
        List<WifiNetwork> wifiResults = new ArrayList<>();
        // One WifiNetwork per ScanResult, in scan order, with duplicates kept.
        for (int i = 0; i < scanResults.size(); ++i) {
            logger.debug("SnVpn ssid= " + scanResults.get(i).SSID + " capabilities= " + scanResults.get(i).capabilities + " frequency= " + scanResults.get(i).frequency);
            WifiNetwork.WifiNetworkBuilder wifiNetworkBuilder = WifiNetwork.builder();
            wifiNetworkBuilder.ssid(scanResults.get(i).SSID);
            wifiNetworkBuilder.capabilities(scanResults.get(i).capabilities);
            wifiNetworkBuilder.frequency(scanResults.get(i).frequency);
            wifiResults.add(wifiNetworkBuilder.build());
        }
        return wifiResults;
    }

    private synchronized String fetchCurrentSsid() {
        String ssid = null;
        if (wifiManagerWrapper.isWifiEnabled()) {
            WifiInfo wifiinfo = wifiManagerWrapper.getConnectionInfo();
            if (wifiinfo != null) {
                // The SSID is returned exactly as WifiInfo gives it, with no quote stripping or
                // other cleanup.
                ssid = wifiinfo.getSSID();
                logger.debug("{} current WiFi SSID={}", "SnVpn", ssid);
                return ssid;
            }
        }
        logger.warn("{} Couldn't retrieve current WiFi SSID", "SnVpn");
        // Reached with null when Wi-Fi is disabled or getConnectionInfo() returned null.
        return ssid;
    }

    @Override
    public List<WifiNetwork> getEntries() {
        return fetchScanResults();
    }

    @Override
    public String getName() {
        logger.debug("{} VpnWifiDataProviderImpl getCurrentWiFiSsid", "SnVpn");
        return fetchCurrentSsid();
    }
}
