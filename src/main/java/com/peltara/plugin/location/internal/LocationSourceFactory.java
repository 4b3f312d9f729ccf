package com.peltara.plugin.location.internal;

import android.app.Application;
import android.content.Context;

import com.peltara.androidcommons.util.PlayServicesChecker;

public class LocationSourceFactory {

    private final Context application;
    private final GpsSettingsManager accuracyFilter;
    private final PlayServicesChecker deviceInfo;

    public LocationSourceFactory(Application application, GpsSettingsManager accuracyFilter,
            PlayServicesChecker deviceInfo) {
        this.application = application;
        this.accuracyFilter = accuracyFilter;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Decided on every call: the Play Services source when it is available at that moment,
     * otherwise LocationTracker. Both get the same accuracy filter.
     */
    public LocationSource createLocationSource() {
        if (deviceInfo.isPlayServicesAvailable()) {
            return new PlayServicesLocationSource(application, accuracyFilter);
        } else {
            return new LocationTracker(application, accuracyFilter);
        }
    }
}
