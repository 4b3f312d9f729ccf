package com.peltara.vpn.di;

import android.location.Location;

import com.peltara.features.network.vpn.location.LocationProvider;
import com.peltara.vpn.api.ScanResult;
import com.peltara.vpn.api.VpnConnectionAdapter;
import com.peltara.vpn.core.ProfileInfo;
import com.peltara.vpn.sdk.api.model.WifiNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's answers to the VPN SDK's Wi-Fi and location questions: scan results and SSID from the
 * Wi-Fi data provider, location from the VPN location provider.
 */
public class VpnAdapterImpl implements VpnConnectionAdapter {
    private final ProfileInfo wifiDataProvider;
    private final LocationProvider locationProvider;

    public VpnAdapterImpl(ProfileInfo wifiDataProvider, LocationProvider locationProvider) {
        this.wifiDataProvider = wifiDataProvider;
        this.locationProvider = locationProvider;
    }

    @Override
    public List<ScanResult> getScanResults() {
        List<WifiNetwork> networks = wifiDataProvider.getEntries();
        List<ScanResult> results = new ArrayList<>(networks.size());
        for (WifiNetwork network : networks) {
            results.add(new ScanResult(network.getSsid(), network.getCapabilities(), network.getFrequency()));
        }
        return results;
    }

    @Override
    public String getCurrentWifiSsid() {
        return wifiDataProvider.getName();
    }

    @Override
    public Location getCurrentLocation() {
        return locationProvider.getLocation();
    }
}
