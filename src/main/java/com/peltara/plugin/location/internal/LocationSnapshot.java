package com.peltara.plugin.location.internal;

import android.location.Location;
import android.location.LocationProvider;
import android.os.Bundle;

import com.peltara.app.device.DeviceClock;

/**
 * A fix copied out of an Android {@link Location}, so later changes to that object do not show
 * here. Each optional part has a has-check, as in Location.
 */
public class LocationSnapshot {

    private final double latitude;
    private final double longitude;
    private final Double altitude;
    private final Double accuracy;
    private final Double uncertainty;
    private final Double speed;
    private final Double bearing;
    private final long time;
    private final String providerName;

    public LocationSnapshot(Location location, LocationProvider provider, DeviceClock clock) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.hasAltitude() ? location.getAltitude() : null;
        accuracy = location.hasAccuracy() ? (double) location.getAccuracy() : null;
        Bundle extras = location.getExtras();
        // HDOP is only known when the provider put it in the extras.
        uncertainty = extras != null && extras.containsKey("hdop") ? extras.getDouble("hdop") : null;
        speed = location.hasSpeed() ? (double) location.getSpeed() : null;
        bearing = location.hasBearing() ? (double) location.getBearing() : null;
        // A fix time in the future of the device clock is not trusted.
        long fixTime = location.getTime();
        time = fixTime > 0 && fixTime <= clock.getWallClockMillis() ? fixTime : 0;
        providerName = provider != null ? provider.getName() : location.getProvider();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean hasAltitude() {
        return altitude != null;
    }

    public double getAltitude() {
        return altitude;
    }

    public boolean hasAccuracy() {
        return accuracy != null;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public boolean hasPrecision() {
        return uncertainty != null;
    }

    public double getUncertainty() {
        return uncertainty;
    }

    public boolean hasSpeed() {
        return speed != null;
    }

    public double getSpeed() {
        return speed;
    }

    public boolean hasBearing() {
        return bearing != null;
    }

    public double getBearing() {
        return bearing;
    }

    public boolean hasTime() {
        return time != 0;
    }

    public long getTime() {
        return time;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * The position part of the fix: real latitude and longitude values.
     */
    public boolean hasFixBase() {
        return !Double.isNaN(latitude) && !Double.isNaN(longitude)
                && Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180;
    }

    /**
     * The quality part of the fix: an accuracy and a fix time.
     */
    public boolean hasFixCore() {
        return hasAccuracy() && hasTime();
    }
}
