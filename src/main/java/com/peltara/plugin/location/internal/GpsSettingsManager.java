package com.peltara.plugin.location.internal;

import android.content.Context;
import android.location.LocationManager;

import com.peltara.app.core.device.SettingsToggler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the location provider settings, turns GPS on for a fix and puts it back afterwards, and
 * decides whether a fix is accurate enough.
 */
public class GpsSettingsManager {

    private static final Logger logger = LoggerFactory.getLogger(GpsSettingsManager.class);

    /**
     * Data URI of the GPS toggle in the settings app widget provider.
     */
    private static final String GPS_TOGGLE_URI = "custom:3";

    /**
     * True only while GPS is on because enableGps turned it on.
     */
    private boolean enabledByUs;

    private LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isGpsEnabled(Context context) {
        return !isProviderUnavailable(context, LocationManager.GPS_PROVIDER);
    }

    /**
     * A provider is unavailable when the device has none by that name or it is switched off.
     */
    public boolean isProviderUnavailable(Context context, String provider) {
        LocationManager manager = getLocationManager(context);
        return manager == null || manager.getProvider(provider) == null
                || !manager.isProviderEnabled(provider);
    }

    public synchronized void enableGps(Context context) {
        LocationManager manager = getLocationManager(context);
        if (manager == null || manager.getProvider(LocationManager.GPS_PROVIDER) == null
                || isGpsEnabled(context)) {
            return;
        }
        logger.info("Turning GPS on for a location fix");
        SettingsToggler.toggleSetting(context, GPS_TOGGLE_URI);
        enabledByUs = isGpsEnabled(context);
    }

    /**
     * Turns GPS off again only if enableGps turned it on.
     */
    public synchronized void restoreGps(Context context) {
        if (enabledByUs) {
            enabledByUs = false;
            if (isGpsEnabled(context)) {
                logger.info("Restoring GPS to off");
                SettingsToggler.toggleSetting(context, GPS_TOGGLE_URI);
            }
        }
    }

    /**
     * A fix is usable when it has a position and an accuracy no worse than maxAccuracy metres.
     */
    public boolean isFixUsable(LocationSnapshot location, int maxAccuracy) {
        return location != null && location.hasFixBase() && location.hasAccuracy()
                && location.getAccuracy() <= maxAccuracy;
    }
}
