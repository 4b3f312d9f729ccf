package com.peltara.vpn.plugin.core.internal.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.features.network.vpn.location.LocationConstants;
import com.peltara.features.network.vpn.location.LocationProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Location for the VPN session (country rules): network-provider fixes every
 * {@link LocationConstants#LOCATION_INTERVAL_MILLIS}, started at app start when location
 * permission is granted. Observers get the latest fix, then each new one.
 */
public class TunnelLocationProvider implements LocationProvider, ApplicationOnCreateListener {
    private final Logger log = LoggerFactory.getLogger(TunnelLocationProvider.class);

    private final Context context;
    private final PermissionChecker permissionChecker;
    private final BehaviorSubject<Location> locations = BehaviorSubject.create();

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locations.onNext(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public TunnelLocationProvider(Context context, PermissionChecker permissionChecker) {
        this.context = context;
        this.permissionChecker = permissionChecker;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        LocationManager locationManager = locationManager();
        if (locationManager == null || !hasPermission()) {
            log.debug("SnVpn no location manager or permission, location updates not requested");
            return;
        }
        try {
            Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null) {
                locations.onNext(last);
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    LocationConstants.LOCATION_INTERVAL_MILLIS, 0f, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            log.error("SnVpn could not request location updates", e);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public Location getLocation() {
        Location location = locations.getValue();
        if (location != null) {
            return location;
        }
        LocationManager locationManager = locationManager();
        if (locationManager == null || !hasPermission()) {
            return null;
        }
        try {
            return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            log.error("SnVpn could not read last location", e);
            return null;
        }
    }

    @Override
    public Observable<Location> getLocationUpdates() {
        return locations;
    }

    private boolean hasPermission() {
        return permissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                || permissionChecker.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
