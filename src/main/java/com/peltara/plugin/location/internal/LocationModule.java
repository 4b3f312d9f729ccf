package com.peltara.plugin.location.internal;

import android.app.Application;

import com.peltara.androidcommons.util.PlayServicesChecker;
import com.peltara.pendingqueue.PendingRequestQueue;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.app.core.device.SecureSettings;
import com.peltara.provider.settings.AttributeSource;

import java.util.Collections;
import java.util.HashSet;

public class LocationModule {

    /**
     * Builds the LocationSourceFactory from the application, GPS settings and Play Services
     * checker.
     */
    public LocationSourceFactory createLocationService(
            final Application application,
            final GpsSettingsManager gpsSettingsBootup,
            final PlayServicesChecker playServicesChecker) {
        return new LocationSourceFactory(application, gpsSettingsBootup, playServicesChecker);
    }

    public SecureSettings createDeviceState() {
        return new SecureSettings();
    }

    /**
     * The pending request queue is created under the name "location".
     */
    PendingRequestQueue createPreferences(Application application) {
        return new PendingRequestQueue(application, "location");
    }

    CapabilityProvider createFeatureKeys() {
        // Every call returns a new mutable set holding only "locate_ms", so one caller's changes
        // are not seen by others.
        return () -> new HashSet<>(Collections.singleton("locate_ms"));
    }

    /**
     * Exposes the settings provider as an AttributeSource without wrapping it.
     */
    public AttributeSource bindKeysProvider(LocationSettingsProvider provider) {
        return provider;
    }

}
