package com.peltara.vpn.store;

import android.location.Location;

import com.att.vpnsdk.AttVpnWifiScanResult;
import com.att.vpnsdk.WifiScanProvider;
import com.peltara.vpn.api.ScanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The VPN SDK's Wi-Fi and location plugin (loaded by class name, no-argument constructor):
 * forwards each call to {@link LocationDataManager}, which asks the app's adapter.
 */
public class LocationDataProvider implements WifiScanProvider {

  @Override
  public List<AttVpnWifiScanResult> getScanResults() {
    List<ScanResult> scanResults = LocationDataManager.getInstance().getScanResults();
    if (scanResults == null) {
      return null;
    }
    List<AttVpnWifiScanResult> results = new ArrayList<>(scanResults.size());
    for (ScanResult scanResult : scanResults) {
      AttVpnWifiScanResult result = new AttVpnWifiScanResult();
      result.setName(scanResult.getSsid());
      result.setCapabilities(scanResult.getCapabilities());
      result.setFrequency(scanResult.getFrequency());
      results.add(result);
    }
    return results;
  }

  @Override
  public Location getLocation() {
    return LocationDataManager.getInstance().getCurrentLocation();
  }

  @Override
  public String getConnectedSsid() {
    return LocationDataManager.getInstance().getCurrentWifiSsid();
  }
}
