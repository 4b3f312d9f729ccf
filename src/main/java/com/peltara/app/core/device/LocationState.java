/*
 * Reports whether device location is off by asking the system LocationManager about the network
 * and GPS providers.
 */
package com.peltara.app.core.device;

import android.content.Context;
import android.location.LocationManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocationState {
    private final static Logger logger = LoggerFactory.getLogger(LocationState.class);

    public LocationState(SecureSettings secureSettings) {
    }

    /**
     * The cast is needed because getSystemService returns a plain Object.
     */
    LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns false as soon as either provider is enabled, checking network first, and true only
     * when both are disabled.
     */
    public boolean isLocationOff(Context context) {
        String[] providerArray = new String[] { LocationManager.NETWORK_PROVIDER,
                LocationManager.GPS_PROVIDER, };

        LocationManager manager = getLocationManager(context);
        for (String provider : providerArray) {
            if (manager.isProviderEnabled(provider)) {
                return false;
            }
        }
        return true;
    }
}
