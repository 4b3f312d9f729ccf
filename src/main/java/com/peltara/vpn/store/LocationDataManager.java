package com.peltara.vpn.store;

import android.location.Location;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.peltara.vpn.api.ScanResult;
import com.peltara.vpn.api.VpnConnectionAdapter;

import java.util.List;

/**
 * A singleton class which utilizes the VpnConnectionAdapter to
 * forward location related data calls.
 */
public class LocationDataManager {

  private static final Logger LOG = LoggerFactory.getLogger(LocationDataManager.class);

  private static final String LOG_TAG = "SnVpn";

  /**
   * Stays null until setVpnConnectionAdapter is called. Until then every getter returns null.
   */
  private VpnConnectionAdapter vpnConnectionAdapter;

  private static LocationDataManager instance;

  private LocationDataManager() {
  }

  public static LocationDataManager getInstance() {
    // Created on first call and reused afterwards.
    if (instance == null) {
      instance = new LocationDataManager();
    }

    return instance;
  }

  /**
   * Set the connection adapter.
   *
   * @param adapter newly-created (or existing) adapter
   */
  public void setVpnConnectionAdapter(VpnConnectionAdapter adapter) {
    LOG.debug("{} LocationDataManager setVpnConnectionAdapter ", LOG_TAG);
    // Replaces any earlier adapter. Passing null makes the getters return null again.
    vpnConnectionAdapter = adapter;
  }

  /**
   * Utilize vpnConnectionAdapter to get the scan results.
   *
   * @return a list of scan results.
   */
  public synchronized List<ScanResult> getScanResults() {
    LOG.debug("{} LocationDataManager get", LOG_TAG);
    // Null means either no adapter or the adapter itself returned null. Callers must handle null,
    // not an empty list.
    List<ScanResult> scanResults = null;
    if (vpnConnectionAdapter != null) {
      scanResults = vpnConnectionAdapter.getScanResults();
    }

    if (scanResults != null) {
      LOG.debug("{} LocationDataManager scanResults={}", LOG_TAG, scanResults);
    } else {
      LOG.warn("{} Unable to get scanResults", LOG_TAG);
    }

    return scanResults;
  }

  /**
   * Utilize vpnConnectionAdapter to get the current SSID.
   *
   * @return a string with the current SSID.
   */
  public synchronized String getCurrentWifiSsid() {
    // Logged at debug even when null. Unlike the other getters, a missing SSID gets no warning.
    String currentSsid = null;
    if (vpnConnectionAdapter != null) {
      currentSsid = vpnConnectionAdapter.getCurrentWifiSsid();
    }

    LOG.debug("{} LocationDataManager getCurrentWifiSsid={}", LOG_TAG, currentSsid);
    return currentSsid;
  }

  /**
   * Utilize vpnConnectionAdapter to get the current Location.
   *
   * @return the current location, or null if it is not available.
   */
  public synchronized Location getCurrentLocation() {
    LOG.debug("{} LocationDataManager getCurrentLocation ", LOG_TAG);
    // Coordinates are logged only when a location is present, so no getter is called on null.
    Location location = null;
    if (vpnConnectionAdapter != null) {
      location = vpnConnectionAdapter.getCurrentLocation();
    }

    if (location != null) {
      LOG.debug("{} LocationDataManager location lat={} lon={}", LOG_TAG,
          location.getLatitude(), location.getLongitude());
    } else {
      LOG.warn("{} Unable to get location", LOG_TAG);
    }

    return location;
  }
}
