package com.peltara.plugin.location.internal;

import android.app.Application;

import com.peltara.androidcommons.util.PlayServicesChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LocationSourceFactory through LocationModule.createLocationService. The
 * application, GPS settings manager and Play Services checker are resolved on each get().
 */
public final class LocationSourceFactoryFactory implements Factory<LocationSourceFactory> {

    private final LocationModule locationModule;
    private final Provider<Application> applicationProvider;
    private final Provider<GpsSettingsManager> stateProvider;
    private final Provider<PlayServicesChecker> utilsProvider;

    public LocationSourceFactoryFactory(final LocationModule locationModule, final Provider<Application> applicationProvider, final Provider<GpsSettingsManager> stateProvider, final Provider<PlayServicesChecker> utilsProvider) {
        this.locationModule = locationModule;
        this.applicationProvider = applicationProvider;
        this.stateProvider = stateProvider;
        this.utilsProvider = utilsProvider;
    }

    public static LocationSourceFactoryFactory create(final LocationModule locationModule, final Provider<Application> applicationProvider, final Provider<GpsSettingsManager> stateProvider, final Provider<PlayServicesChecker> utilsProvider) {
        return new LocationSourceFactoryFactory(locationModule, applicationProvider, stateProvider, utilsProvider);
    }

    public static LocationSourceFactory provideLocationService(final LocationModule instance, final Application application, final GpsSettingsManager gpsSettingsBootup, final PlayServicesChecker playServicesUtils) {
        // A null from the module fails here with the given message instead of reaching consumers.
        return Preconditions.checkNotNull(instance.createLocationService(application, gpsSettingsBootup, playServicesUtils), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocationSourceFactory get() {
        return provideLocationService(this.locationModule, this.applicationProvider.get(), this.stateProvider.get(), this.utilsProvider.get());
    }
}
