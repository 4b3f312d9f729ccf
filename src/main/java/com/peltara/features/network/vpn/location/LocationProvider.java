package com.peltara.features.network.vpn.location;

import android.location.Location;

import rx.Observable;

/**
 * Provides location services to VPN session
 */
public interface LocationProvider {
    /**
     * Single read; getLocationUpdates returns a stream of locations instead.
     */
    Location getLocation();
    Observable<Location> getLocationUpdates();
}
